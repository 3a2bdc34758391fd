/*
 * Wires the views of the main screen's layout into a MainActivity's fields and clears them again.
 * bind looks up each required view by its resource id in the given source through the ButterKnife
 * finder, casts it to the field's declared type and assigns it. unbind sets the same thirteen
 * fields back to null. The description string passed with each lookup names the field, so a view
 * that is missing or of the wrong type is reported against that field.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.views.MyAdGallery;

/**
 * The type parameter lets one binder fill MainActivity or any subclass of it, because it only
 * touches fields declared in MainActivity.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One view variable is reused for every lookup, and each pair of calls finds a view and then
     * casts that same view for the same id. The fields are assigned directly, so every bound field
     * must be non-private in the target.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_tv_location, "field 'mainTvLocation'");
        target.mainTvLocation = finder.castView(view, R.id.main_tv_location, "field 'mainTvLocation'");
        view = finder.findRequiredView(source, R.id.main_iv_message, "field 'mainIvMessage'");
        target.mainIvMessage = finder.castView(view, R.id.main_iv_message, "field 'mainIvMessage'");
        view = finder.findRequiredView(source, R.id.main_ry_location, "field 'mainRyLocation'");
        target.mainRyLocation = finder.castView(view, R.id.main_ry_location, "field 'mainRyLocation'");
        view = finder.findRequiredView(source, R.id.banner_adgallery, "field 'bannerAdgallery'");
        target.bannerAdgallery = finder.castView(view, R.id.banner_adgallery, "field 'bannerAdgallery'");
        view = finder.findRequiredView(source, R.id.banner_ly_oval, "field 'bannerLyOval'");
        target.bannerLyOval = finder.castView(view, R.id.banner_ly_oval, "field 'bannerLyOval'");
        view = finder.findRequiredView(source, R.id.banner_ry_root, "field 'bannerRyRoot'");
        target.bannerRyRoot = finder.castView(view, R.id.banner_ry_root, "field 'bannerRyRoot'");
        view = finder.findRequiredView(source, R.id.main_ly_xueche, "field 'mainLyXueche'");
        target.mainLyXueche = finder.castView(view, R.id.main_ly_xueche, "field 'mainLyXueche'");
        view = finder.findRequiredView(source, R.id.main_ly_lianche, "field 'mainLyLianche'");
        target.mainLyLianche = finder.castView(view, R.id.main_ly_lianche, "field 'mainLyLianche'");
        view = finder.findRequiredView(source, R.id.main_ly_tiyandian, "field 'mainLyTiyandian'");
        target.mainLyTiyandian = finder.castView(view, R.id.main_ly_tiyandian, "field 'mainLyTiyandian'");
        view = finder.findRequiredView(source, R.id.main_ly_baoming, "field 'mainLyBaoming'");
        target.mainLyBaoming = finder.castView(view, R.id.main_ly_baoming, "field 'mainLyBaoming'");
        view = finder.findRequiredView(source, R.id.main_ly_kaoshi, "field 'mainLyKaoshi'");
        target.mainLyKaoshi = finder.castView(view, R.id.main_ly_kaoshi, "field 'mainLyKaoshi'");
        view = finder.findRequiredView(source, R.id.main_ly_gerenzhongxin, "field 'mainLyGerenzhongxin'");
        target.mainLyGerenzhongxin = finder.castView(view, R.id.main_ly_gerenzhongxin, "field 'mainLyGerenzhongxin'");
        view = finder.findRequiredView(source, R.id.banner_tv_text, "field 'bannerTvText'");
        target.bannerTvText = finder.castView(view, R.id.banner_tv_text, "field 'bannerTvText'");
    }

    /**
     * Undoes bind field by field and needs no source or lookup. Any field added to bind needs a
     * matching null assignment here.
     */
    @Override public void unbind(T target) {
        target.mainTvLocation = null;
        target.mainIvMessage = null;
        target.mainRyLocation = null;
        target.bannerAdgallery = null;
        target.bannerLyOval = null;
        target.bannerRyRoot = null;
        target.mainLyXueche = null;
        target.mainLyLianche = null;
        target.mainLyTiyandian = null;
        target.mainLyBaoming = null;
        target.mainLyKaoshi = null;
        target.mainLyGerenzhongxin = null;
        target.bannerTvText = null;
    }
}
