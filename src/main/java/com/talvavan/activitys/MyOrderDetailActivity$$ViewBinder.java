/*
 * Wires the order-detail activity to its inflated layout. bind looks up 116 views by resource id
 * in source, casts each one to the type of the receiving field, and stores it in a field of
 * target. unbind sets those same fields back to null in the same order. The fields fall into four
 * parallel groups, one for each of the layout_baoming_, layout_kaoshi_, layout_lianche_ and
 * layout_xueche_ id prefixes, each closing with its enclosing container, followed by the bottom
 * button bars and the title bar. bind must run once the layout holding every listed id is present
 * in source, because each lookup is required and fails rather than leaving a field null; after
 * unbind every field reads null until bind runs again.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Generic over T bounded by the activity, so this binder serves that activity or any subclass of
 * it. Every field is written directly as target.name, so each bound field has to be visible from
 * this package; a private field would stop this class compiling.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife calls this with a finder that knows how to search the given source. Lookups run
   * strictly top to bottom. If an id is absent or holds the wrong widget type, an exception ends
   * the method at that pair, so fields above it are already set and fields below it keep their
   * previous values.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference reused for every lookup. It only carries the untyped result of
    // findRequiredView to the matching castView call on the next line and is not read anywhere
    // else.
    View view;
    // Each field takes two calls. findRequiredView searches source for the id and throws
    // IllegalStateException instead of returning null when nothing matches. The quoted string
    // exists only for that message, so it points at the field whose id is missing from the layout.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_order_id, "field 'layoutBaomingTvOrderId'");
    // castView returns the found view typed as whatever this field is declared as, which Java
    // infers from the assignment. If the layout puts a different widget class under this id, the
    // cast fails and the same description string appears in the error.
    target.layoutBaomingTvOrderId = finder.castView(view, R.id.layout_baoming_tv_order_id, "field 'layoutBaomingTvOrderId'");
    // The same find-then-cast pair repeats for every field below. The id, both description strings
    // and the field name must be edited together, because a stale string still compiles but makes
    // a later error name the wrong field.
    view = finder.findRequiredView(source, R.id.layout_baoming_layout1, "field 'layoutBaomingLayout1'");
    target.layoutBaomingLayout1 = finder.castView(view, R.id.layout_baoming_layout1, "field 'layoutBaomingLayout1'");
    // This id is looked up from source like every other, not from layoutBaomingLayout1 bound just
    // above, so nesting in the XML does not affect whether it is found.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_order_state, "field 'layoutBaomingTvOrderState'");
    target.layoutBaomingTvOrderState = finder.castView(view, R.id.layout_baoming_tv_order_state, "field 'layoutBaomingTvOrderState'");
    // Top layouts come as a numbered pair, 1 and 2, bound separately. A layout that drops either
    // id makes the whole bind fail at that point.
    view = finder.findRequiredView(source, R.id.layout_baoming_top_layout_1, "field 'layoutBaomingTopLayout1'");
    target.layoutBaomingTopLayout1 = finder.castView(view, R.id.layout_baoming_top_layout_1, "field 'layoutBaomingTopLayout1'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_classTime, "field 'layoutBaomingTvClassTime'");
    target.layoutBaomingTvClassTime = finder.castView(view, R.id.layout_baoming_tv_classTime, "field 'layoutBaomingTvClassTime'");
    // Bound independently of tv_order_state above. Both ids must exist and must be distinct in the
    // layout, or the two fields would end up sharing whichever view the finder returns first.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_order_state2, "field 'layoutBaomingTvOrderState2'");
    target.layoutBaomingTvOrderState2 = finder.castView(view, R.id.layout_baoming_tv_order_state2, "field 'layoutBaomingTvOrderState2'");
    view = finder.findRequiredView(source, R.id.layout_baoming_top_layout_2, "field 'layoutBaomingTopLayout2'");
    target.layoutBaomingTopLayout2 = finder.castView(view, R.id.layout_baoming_top_layout_2, "field 'layoutBaomingTopLayout2'");
    // Buyer name and phone are separate required lookups. Removing one view from the XML means
    // removing both its pair here and its null in unbind.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_buyer, "field 'layoutBaomingTvBuyer'");
    target.layoutBaomingTvBuyer = finder.castView(view, R.id.layout_baoming_tv_buyer, "field 'layoutBaomingTvBuyer'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_buyer_phone, "field 'layoutBaomingTvBuyerPhone'");
    target.layoutBaomingTvBuyerPhone = finder.castView(view, R.id.layout_baoming_tv_buyer_phone, "field 'layoutBaomingTvBuyerPhone'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_layver, "field 'layoutBaomingTvLayver'");
    target.layoutBaomingTvLayver = finder.castView(view, R.id.layout_baoming_tv_layver, "field 'layoutBaomingTvLayver'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_curState, "field 'layoutBaomingTvCurState'");
    target.layoutBaomingTvCurState = finder.castView(view, R.id.layout_baoming_tv_curState, "field 'layoutBaomingTvCurState'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_hours, "field 'layoutBaomingTvHours'");
    target.layoutBaomingTvHours = finder.castView(view, R.id.layout_baoming_tv_hours, "field 'layoutBaomingTvHours'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_carType, "field 'layoutBaomingTvCarType'");
    target.layoutBaomingTvCarType = finder.castView(view, R.id.layout_baoming_tv_carType, "field 'layoutBaomingTvCarType'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_curState2, "field 'layoutBaomingTvCurState2'");
    target.layoutBaomingTvCurState2 = finder.castView(view, R.id.layout_baoming_tv_curState2, "field 'layoutBaomingTvCurState2'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_sex, "field 'layoutBaomingTvSex'");
    target.layoutBaomingTvSex = finder.castView(view, R.id.layout_baoming_tv_sex, "field 'layoutBaomingTvSex'");
    // Unlike the tv_ entries around it, this id carries an ll_ prefix. Its field gets whatever
    // type it is declared as, so swapping the widget class in XML also means changing the field's
    // declared type, or castView throws.
    view = finder.findRequiredView(source, R.id.layout_baoming_ll_needjiesong, "field 'layoutBaomingLlNeedjiesong'");
    target.layoutBaomingLlNeedjiesong = finder.castView(view, R.id.layout_baoming_ll_needjiesong, "field 'layoutBaomingLlNeedjiesong'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_xuanzeleibie, "field 'layoutBaomingTvXuanzeleibie'");
    target.layoutBaomingTvXuanzeleibie = finder.castView(view, R.id.layout_baoming_tv_xuanzeleibie, "field 'layoutBaomingTvXuanzeleibie'");
    // yuyue_time and yuyue_shichang sit next to each other in every one of the four groups. In the
    // kaoshi group, an extra entry is bound between them.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_yuyue_time, "field 'layoutBaomingTvYuyueTime'");
    target.layoutBaomingTvYuyueTime = finder.castView(view, R.id.layout_baoming_tv_yuyue_time, "field 'layoutBaomingTvYuyueTime'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_yuyue_shichang, "field 'layoutBaomingTvYuyueShichang'");
    target.layoutBaomingTvYuyueShichang = finder.castView(view, R.id.layout_baoming_tv_yuyue_shichang, "field 'layoutBaomingTvYuyueShichang'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_changdi, "field 'layoutBaomingTvChangdi'");
    target.layoutBaomingTvChangdi = finder.castView(view, R.id.layout_baoming_tv_changdi, "field 'layoutBaomingTvChangdi'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_zhekou, "field 'layoutBaomingTvZhekou'");
    target.layoutBaomingTvZhekou = finder.castView(view, R.id.layout_baoming_tv_zhekou, "field 'layoutBaomingTvZhekou'");
    // Each of the four groups binds its own zhekou, shijizhifu, jiaoyibianhao and create_time
    // views under its own prefix, so the fields for one group are separate objects from those of
    // another.
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_shijizhifu, "field 'layoutBaomingTvShijizhifu'");
    target.layoutBaomingTvShijizhifu = finder.castView(view, R.id.layout_baoming_tv_shijizhifu, "field 'layoutBaomingTvShijizhifu'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_jiaoyibianhao, "field 'layoutBaomingTvJiaoyibianhao'");
    target.layoutBaomingTvJiaoyibianhao = finder.castView(view, R.id.layout_baoming_tv_jiaoyibianhao, "field 'layoutBaomingTvJiaoyibianhao'");
    view = finder.findRequiredView(source, R.id.layout_baoming_tv_create_time, "field 'layoutBaomingTvCreateTime'");
    target.layoutBaomingTvCreateTime = finder.castView(view, R.id.layout_baoming_tv_create_time, "field 'layoutBaomingTvCreateTime'");
    // The container for this group is bound after its children. Order is not significant for
    // correctness, because every lookup starts from source rather than from this container; moving
    // this pair earlier would not change which views are found.
    view = finder.findRequiredView(source, R.id.layout_baoming, "field 'layoutBaoming'");
    target.layoutBaoming = finder.castView(view, R.id.layout_baoming, "field 'layoutBaoming'");
    // The second group mirrors the first id for id under the layout_kaoshi_ prefix and adds one
    // entry, baokaokemu, giving 26 fields in all.
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_order_id, "field 'layoutKaoshiTvOrderId'");
    target.layoutKaoshiTvOrderId = finder.castView(view, R.id.layout_kaoshi_tv_order_id, "field 'layoutKaoshiTvOrderId'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_layout1, "field 'layoutKaoshiLayout1'");
    target.layoutKaoshiLayout1 = finder.castView(view, R.id.layout_kaoshi_layout1, "field 'layoutKaoshiLayout1'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_order_state, "field 'layoutKaoshiTvOrderState'");
    target.layoutKaoshiTvOrderState = finder.castView(view, R.id.layout_kaoshi_tv_order_state, "field 'layoutKaoshiTvOrderState'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_top_layout_1, "field 'layoutKaoshiTopLayout1'");
    target.layoutKaoshiTopLayout1 = finder.castView(view, R.id.layout_kaoshi_top_layout_1, "field 'layoutKaoshiTopLayout1'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_classTime, "field 'layoutKaoshiTvClassTime'");
    target.layoutKaoshiTvClassTime = finder.castView(view, R.id.layout_kaoshi_tv_classTime, "field 'layoutKaoshiTvClassTime'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_order_state2, "field 'layoutKaoshiTvOrderState2'");
    target.layoutKaoshiTvOrderState2 = finder.castView(view, R.id.layout_kaoshi_tv_order_state2, "field 'layoutKaoshiTvOrderState2'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_top_layout_2, "field 'layoutKaoshiTopLayout2'");
    target.layoutKaoshiTopLayout2 = finder.castView(view, R.id.layout_kaoshi_top_layout_2, "field 'layoutKaoshiTopLayout2'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_buyer, "field 'layoutKaoshiTvBuyer'");
    target.layoutKaoshiTvBuyer = finder.castView(view, R.id.layout_kaoshi_tv_buyer, "field 'layoutKaoshiTvBuyer'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_buyer_phone, "field 'layoutKaoshiTvBuyerPhone'");
    target.layoutKaoshiTvBuyerPhone = finder.castView(view, R.id.layout_kaoshi_tv_buyer_phone, "field 'layoutKaoshiTvBuyerPhone'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_layver, "field 'layoutKaoshiTvLayver'");
    target.layoutKaoshiTvLayver = finder.castView(view, R.id.layout_kaoshi_tv_layver, "field 'layoutKaoshiTvLayver'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_curState, "field 'layoutKaoshiTvCurState'");
    target.layoutKaoshiTvCurState = finder.castView(view, R.id.layout_kaoshi_tv_curState, "field 'layoutKaoshiTvCurState'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_hours, "field 'layoutKaoshiTvHours'");
    target.layoutKaoshiTvHours = finder.castView(view, R.id.layout_kaoshi_tv_hours, "field 'layoutKaoshiTvHours'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_carType, "field 'layoutKaoshiTvCarType'");
    target.layoutKaoshiTvCarType = finder.castView(view, R.id.layout_kaoshi_tv_carType, "field 'layoutKaoshiTvCarType'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_curState2, "field 'layoutKaoshiTvCurState2'");
    target.layoutKaoshiTvCurState2 = finder.castView(view, R.id.layout_kaoshi_tv_curState2, "field 'layoutKaoshiTvCurState2'");
    // The kaoshi group keeps the tv_sex entry that the first group has; the lianche and xueche
    // groups bind no sex view.
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_sex, "field 'layoutKaoshiTvSex'");
    target.layoutKaoshiTvSex = finder.castView(view, R.id.layout_kaoshi_tv_sex, "field 'layoutKaoshiTvSex'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_ll_needjiesong, "field 'layoutKaoshiLlNeedjiesong'");
    target.layoutKaoshiLlNeedjiesong = finder.castView(view, R.id.layout_kaoshi_ll_needjiesong, "field 'layoutKaoshiLlNeedjiesong'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_xuanzeleibie, "field 'layoutKaoshiTvXuanzeleibie'");
    target.layoutKaoshiTvXuanzeleibie = finder.castView(view, R.id.layout_kaoshi_tv_xuanzeleibie, "field 'layoutKaoshiTvXuanzeleibie'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_yuyue_time, "field 'layoutKaoshiTvYuyueTime'");
    target.layoutKaoshiTvYuyueTime = finder.castView(view, R.id.layout_kaoshi_tv_yuyue_time, "field 'layoutKaoshiTvYuyueTime'");
    // Only this group binds a baokaokemu view. Code that treats the four groups alike cannot
    // expect a counterpart of this field under the other prefixes.
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_baokaokemu, "field 'layoutKaoshiTvBaokaokemu'");
    target.layoutKaoshiTvBaokaokemu = finder.castView(view, R.id.layout_kaoshi_tv_baokaokemu, "field 'layoutKaoshiTvBaokaokemu'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_yuyue_shichang, "field 'layoutKaoshiTvYuyueShichang'");
    target.layoutKaoshiTvYuyueShichang = finder.castView(view, R.id.layout_kaoshi_tv_yuyue_shichang, "field 'layoutKaoshiTvYuyueShichang'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_changdi, "field 'layoutKaoshiTvChangdi'");
    target.layoutKaoshiTvChangdi = finder.castView(view, R.id.layout_kaoshi_tv_changdi, "field 'layoutKaoshiTvChangdi'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_zhekou, "field 'layoutKaoshiTvZhekou'");
    target.layoutKaoshiTvZhekou = finder.castView(view, R.id.layout_kaoshi_tv_zhekou, "field 'layoutKaoshiTvZhekou'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_shijizhifu, "field 'layoutKaoshiTvShijizhifu'");
    target.layoutKaoshiTvShijizhifu = finder.castView(view, R.id.layout_kaoshi_tv_shijizhifu, "field 'layoutKaoshiTvShijizhifu'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_jiaoyibianhao, "field 'layoutKaoshiTvJiaoyibianhao'");
    target.layoutKaoshiTvJiaoyibianhao = finder.castView(view, R.id.layout_kaoshi_tv_jiaoyibianhao, "field 'layoutKaoshiTvJiaoyibianhao'");
    view = finder.findRequiredView(source, R.id.layout_kaoshi_tv_create_time, "field 'layoutKaoshiTvCreateTime'");
    target.layoutKaoshiTvCreateTime = finder.castView(view, R.id.layout_kaoshi_tv_create_time, "field 'layoutKaoshiTvCreateTime'");
    // The kaoshi container comes last in its group, matching the placement of layoutBaoming above.
    view = finder.findRequiredView(source, R.id.layout_kaoshi, "field 'layoutKaoshi'");
    target.layoutKaoshi = finder.castView(view, R.id.layout_kaoshi, "field 'layoutKaoshi'");
    // The third group, layout_lianche_, has 27 fields. It adds order_state_text, coach and iv_call
    // to the set shared with the first group, and unlike the first two groups it has no sex entry.
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_order_id, "field 'layoutLiancheTvOrderId'");
    target.layoutLiancheTvOrderId = finder.castView(view, R.id.layout_lianche_tv_order_id, "field 'layoutLiancheTvOrderId'");
    view = finder.findRequiredView(source, R.id.layout_lianche_layout1, "field 'layoutLiancheLayout1'");
    target.layoutLiancheLayout1 = finder.castView(view, R.id.layout_lianche_layout1, "field 'layoutLiancheLayout1'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_order_state, "field 'layoutLiancheTvOrderState'");
    target.layoutLiancheTvOrderState = finder.castView(view, R.id.layout_lianche_tv_order_state, "field 'layoutLiancheTvOrderState'");
    // order_state_text is bound only in the lianche and xueche groups, right after their
    // tv_order_state; the first two groups have no such field.
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_order_state_text, "field 'layoutLiancheTvOrderStateText'");
    target.layoutLiancheTvOrderStateText = finder.castView(view, R.id.layout_lianche_tv_order_state_text, "field 'layoutLiancheTvOrderStateText'");
    view = finder.findRequiredView(source, R.id.layout_lianche_top_layout_1, "field 'layoutLiancheTopLayout1'");
    target.layoutLiancheTopLayout1 = finder.castView(view, R.id.layout_lianche_top_layout_1, "field 'layoutLiancheTopLayout1'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_classTime, "field 'layoutLiancheTvClassTime'");
    target.layoutLiancheTvClassTime = finder.castView(view, R.id.layout_lianche_tv_classTime, "field 'layoutLiancheTvClassTime'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_order_state2, "field 'layoutLiancheTvOrderState2'");
    target.layoutLiancheTvOrderState2 = finder.castView(view, R.id.layout_lianche_tv_order_state2, "field 'layoutLiancheTvOrderState2'");
    view = finder.findRequiredView(source, R.id.layout_lianche_top_layout_2, "field 'layoutLiancheTopLayout2'");
    target.layoutLiancheTopLayout2 = finder.castView(view, R.id.layout_lianche_top_layout_2, "field 'layoutLiancheTopLayout2'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_buyer, "field 'layoutLiancheTvBuyer'");
    target.layoutLiancheTvBuyer = finder.castView(view, R.id.layout_lianche_tv_buyer, "field 'layoutLiancheTvBuyer'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_buyer_phone, "field 'layoutLiancheTvBuyerPhone'");
    target.layoutLiancheTvBuyerPhone = finder.castView(view, R.id.layout_lianche_tv_buyer_phone, "field 'layoutLiancheTvBuyerPhone'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_layver, "field 'layoutLiancheTvLayver'");
    target.layoutLiancheTvLayver = finder.castView(view, R.id.layout_lianche_tv_layver, "field 'layoutLiancheTvLayver'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_curState, "field 'layoutLiancheTvCurState'");
    target.layoutLiancheTvCurState = finder.castView(view, R.id.layout_lianche_tv_curState, "field 'layoutLiancheTvCurState'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_hours, "field 'layoutLiancheTvHours'");
    target.layoutLiancheTvHours = finder.castView(view, R.id.layout_lianche_tv_hours, "field 'layoutLiancheTvHours'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_carType, "field 'layoutLiancheTvCarType'");
    target.layoutLiancheTvCarType = finder.castView(view, R.id.layout_lianche_tv_carType, "field 'layoutLiancheTvCarType'");
    // coach and iv_call are bound back to back here and in the xueche group, and nowhere else in
    // this binder.
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_coach, "field 'layoutLiancheTvCoach'");
    target.layoutLiancheTvCoach = finder.castView(view, R.id.layout_lianche_tv_coach, "field 'layoutLiancheTvCoach'");
    // An iv_ id, the only one in this group. Its field's declared type decides the cast, exactly
    // as for the tv_ fields.
    view = finder.findRequiredView(source, R.id.layout_lianche_iv_call, "field 'layoutLiancheIvCall'");
    target.layoutLiancheIvCall = finder.castView(view, R.id.layout_lianche_iv_call, "field 'layoutLiancheIvCall'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_curState2, "field 'layoutLiancheTvCurState2'");
    target.layoutLiancheTvCurState2 = finder.castView(view, R.id.layout_lianche_tv_curState2, "field 'layoutLiancheTvCurState2'");
    view = finder.findRequiredView(source, R.id.layout_lianche_ll_needjiesong, "field 'layoutLiancheLlNeedjiesong'");
    target.layoutLiancheLlNeedjiesong = finder.castView(view, R.id.layout_lianche_ll_needjiesong, "field 'layoutLiancheLlNeedjiesong'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_xuanzeleibie, "field 'layoutLiancheTvXuanzeleibie'");
    target.layoutLiancheTvXuanzeleibie = finder.castView(view, R.id.layout_lianche_tv_xuanzeleibie, "field 'layoutLiancheTvXuanzeleibie'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_yuyue_time, "field 'layoutLiancheTvYuyueTime'");
    target.layoutLiancheTvYuyueTime = finder.castView(view, R.id.layout_lianche_tv_yuyue_time, "field 'layoutLiancheTvYuyueTime'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_yuyue_shichang, "field 'layoutLiancheTvYuyueShichang'");
    target.layoutLiancheTvYuyueShichang = finder.castView(view, R.id.layout_lianche_tv_yuyue_shichang, "field 'layoutLiancheTvYuyueShichang'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_changdi, "field 'layoutLiancheTvChangdi'");
    target.layoutLiancheTvChangdi = finder.castView(view, R.id.layout_lianche_tv_changdi, "field 'layoutLiancheTvChangdi'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_zhekou, "field 'layoutLiancheTvZhekou'");
    target.layoutLiancheTvZhekou = finder.castView(view, R.id.layout_lianche_tv_zhekou, "field 'layoutLiancheTvZhekou'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_shijizhifu, "field 'layoutLiancheTvShijizhifu'");
    target.layoutLiancheTvShijizhifu = finder.castView(view, R.id.layout_lianche_tv_shijizhifu, "field 'layoutLiancheTvShijizhifu'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_jiaoyibianhao, "field 'layoutLiancheTvJiaoyibianhao'");
    target.layoutLiancheTvJiaoyibianhao = finder.castView(view, R.id.layout_lianche_tv_jiaoyibianhao, "field 'layoutLiancheTvJiaoyibianhao'");
    view = finder.findRequiredView(source, R.id.layout_lianche_tv_create_time, "field 'layoutLiancheTvCreateTime'");
    target.layoutLiancheTvCreateTime = finder.castView(view, R.id.layout_lianche_tv_create_time, "field 'layoutLiancheTvCreateTime'");
    // The lianche container closes its group. Its lookup, like all the others, is independent of
    // the order of the pairs before it.
    view = finder.findRequiredView(source, R.id.layout_lianche, "field 'layoutLianche'");
    target.layoutLianche = finder.castView(view, R.id.layout_lianche, "field 'layoutLianche'");
    // The fourth group, layout_xueche_, has 28 fields: the same set as the lianche group plus
    // jiesongweizhi, bound between changdi and zhekou.
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_order_id, "field 'layoutXuecheTvOrderId'");
    target.layoutXuecheTvOrderId = finder.castView(view, R.id.layout_xueche_tv_order_id, "field 'layoutXuecheTvOrderId'");
    view = finder.findRequiredView(source, R.id.layout_xueche_layout1, "field 'layoutXuecheLayout1'");
    target.layoutXuecheLayout1 = finder.castView(view, R.id.layout_xueche_layout1, "field 'layoutXuecheLayout1'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_order_state, "field 'layoutXuecheTvOrderState'");
    target.layoutXuecheTvOrderState = finder.castView(view, R.id.layout_xueche_tv_order_state, "field 'layoutXuecheTvOrderState'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_order_state_text, "field 'layoutXuecheTvOrderStateText'");
    target.layoutXuecheTvOrderStateText = finder.castView(view, R.id.layout_xueche_tv_order_state_text, "field 'layoutXuecheTvOrderStateText'");
    view = finder.findRequiredView(source, R.id.layout_xueche_top_layout_1, "field 'layoutXuecheTopLayout1'");
    target.layoutXuecheTopLayout1 = finder.castView(view, R.id.layout_xueche_top_layout_1, "field 'layoutXuecheTopLayout1'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_classTime, "field 'layoutXuecheTvClassTime'");
    target.layoutXuecheTvClassTime = finder.castView(view, R.id.layout_xueche_tv_classTime, "field 'layoutXuecheTvClassTime'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_order_state2, "field 'layoutXuecheTvOrderState2'");
    target.layoutXuecheTvOrderState2 = finder.castView(view, R.id.layout_xueche_tv_order_state2, "field 'layoutXuecheTvOrderState2'");
    view = finder.findRequiredView(source, R.id.layout_xueche_top_layout_2, "field 'layoutXuecheTopLayout2'");
    target.layoutXuecheTopLayout2 = finder.castView(view, R.id.layout_xueche_top_layout_2, "field 'layoutXuecheTopLayout2'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_buyer, "field 'layoutXuecheTvBuyer'");
    target.layoutXuecheTvBuyer = finder.castView(view, R.id.layout_xueche_tv_buyer, "field 'layoutXuecheTvBuyer'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_buyer_phone, "field 'layoutXuecheTvBuyerPhone'");
    target.layoutXuecheTvBuyerPhone = finder.castView(view, R.id.layout_xueche_tv_buyer_phone, "field 'layoutXuecheTvBuyerPhone'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_layver, "field 'layoutXuecheTvLayver'");
    target.layoutXuecheTvLayver = finder.castView(view, R.id.layout_xueche_tv_layver, "field 'layoutXuecheTvLayver'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_curState, "field 'layoutXuecheTvCurState'");
    target.layoutXuecheTvCurState = finder.castView(view, R.id.layout_xueche_tv_curState, "field 'layoutXuecheTvCurState'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_hours, "field 'layoutXuecheTvHours'");
    target.layoutXuecheTvHours = finder.castView(view, R.id.layout_xueche_tv_hours, "field 'layoutXuecheTvHours'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_carType, "field 'layoutXuecheTvCarType'");
    target.layoutXuecheTvCarType = finder.castView(view, R.id.layout_xueche_tv_carType, "field 'layoutXuecheTvCarType'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_coach, "field 'layoutXuecheTvCoach'");
    target.layoutXuecheTvCoach = finder.castView(view, R.id.layout_xueche_tv_coach, "field 'layoutXuecheTvCoach'");
    // The second iv_call view, kept separate from layoutLiancheIvCall because its id differs.
    view = finder.findRequiredView(source, R.id.layout_xueche_iv_call, "field 'layoutXuecheIvCall'");
    target.layoutXuecheIvCall = finder.castView(view, R.id.layout_xueche_iv_call, "field 'layoutXuecheIvCall'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_curState2, "field 'layoutXuecheTvCurState2'");
    target.layoutXuecheTvCurState2 = finder.castView(view, R.id.layout_xueche_tv_curState2, "field 'layoutXuecheTvCurState2'");
    view = finder.findRequiredView(source, R.id.layout_xueche_ll_needjiesong, "field 'layoutXuecheLlNeedjiesong'");
    target.layoutXuecheLlNeedjiesong = finder.castView(view, R.id.layout_xueche_ll_needjiesong, "field 'layoutXuecheLlNeedjiesong'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_xuanzeleibie, "field 'layoutXuecheTvXuanzeleibie'");
    target.layoutXuecheTvXuanzeleibie = finder.castView(view, R.id.layout_xueche_tv_xuanzeleibie, "field 'layoutXuecheTvXuanzeleibie'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_yuyue_time, "field 'layoutXuecheTvYuyueTime'");
    target.layoutXuecheTvYuyueTime = finder.castView(view, R.id.layout_xueche_tv_yuyue_time, "field 'layoutXuecheTvYuyueTime'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_yuyue_shichang, "field 'layoutXuecheTvYuyueShichang'");
    target.layoutXuecheTvYuyueShichang = finder.castView(view, R.id.layout_xueche_tv_yuyue_shichang, "field 'layoutXuecheTvYuyueShichang'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_changdi, "field 'layoutXuecheTvChangdi'");
    target.layoutXuecheTvChangdi = finder.castView(view, R.id.layout_xueche_tv_changdi, "field 'layoutXuecheTvChangdi'");
    // Only this group binds a jiesongweizhi view, which is why the xueche group has one more field
    // than the lianche group.
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_jiesongweizhi, "field 'layoutXuecheTvJiesongweizhi'");
    target.layoutXuecheTvJiesongweizhi = finder.castView(view, R.id.layout_xueche_tv_jiesongweizhi, "field 'layoutXuecheTvJiesongweizhi'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_zhekou, "field 'layoutXuecheTvZhekou'");
    target.layoutXuecheTvZhekou = finder.castView(view, R.id.layout_xueche_tv_zhekou, "field 'layoutXuecheTvZhekou'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_shijizhifu, "field 'layoutXuecheTvShijizhifu'");
    target.layoutXuecheTvShijizhifu = finder.castView(view, R.id.layout_xueche_tv_shijizhifu, "field 'layoutXuecheTvShijizhifu'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_jiaoyibianhao, "field 'layoutXuecheTvJiaoyibianhao'");
    target.layoutXuecheTvJiaoyibianhao = finder.castView(view, R.id.layout_xueche_tv_jiaoyibianhao, "field 'layoutXuecheTvJiaoyibianhao'");
    view = finder.findRequiredView(source, R.id.layout_xueche_tv_create_time, "field 'layoutXuecheTvCreateTime'");
    target.layoutXuecheTvCreateTime = finder.castView(view, R.id.layout_xueche_tv_create_time, "field 'layoutXuecheTvCreateTime'");
    // The xueche container closes the last prefixed group; every pair after this has an id with
    // none of the four prefixes.
    view = finder.findRequiredView(source, R.id.layout_xueche, "field 'layoutXueche'");
    target.layoutXueche = finder.castView(view, R.id.layout_xueche, "field 'layoutXueche'");
    // These ids belong to none of the four groups, so each is bound exactly once and shares one
    // field no matter how many of the group containers are in the layout.
    view = finder.findRequiredView(source, R.id.layout_btn_cancel, "field 'layoutBtnCancel'");
    target.layoutBtnCancel = finder.castView(view, R.id.layout_btn_cancel, "field 'layoutBtnCancel'");
    view = finder.findRequiredView(source, R.id.layout_btn_pay, "field 'layoutBtnPay'");
    target.layoutBtnPay = finder.castView(view, R.id.layout_btn_pay, "field 'layoutBtnPay'");
    // The bottom layout is looked up from source after the two buttons, like the group containers;
    // reordering these pairs changes nothing but which error is reported first.
    view = finder.findRequiredView(source, R.id.order_detail_buttom_layout, "field 'orderDetailButtomLayout'");
    target.orderDetailButtomLayout = finder.castView(view, R.id.order_detail_buttom_layout, "field 'orderDetailButtomLayout'");
    // The four leftback_ ids are bound as two title views and two right-hand views. All four are
    // required, so the layout must include them even where a screen shows none of them.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    // A call button bound separately from the iv_call views inside the lianche and xueche groups;
    // its id and field are distinct from those.
    view = finder.findRequiredView(source, R.id.layout_btn_call, "field 'layoutBtnCall'");
    target.layoutBtnCall = finder.castView(view, R.id.layout_btn_call, "field 'layoutBtnCall'");
    // A second cancel button and a second bottom layout with ids distinct from layout_btn_cancel
    // and order_detail_buttom_layout. Both pairs are required, so the layout must carry both sets.
    view = finder.findRequiredView(source, R.id.layout_btn_cancel2, "field 'layoutBtnCancel2'");
    target.layoutBtnCancel2 = finder.castView(view, R.id.layout_btn_cancel2, "field 'layoutBtnCancel2'");
    // The last lookup. Once this pair returns without throwing, each of the 116 fields has been
    // set to a view found in source, none of them null.
    view = finder.findRequiredView(source, R.id.order_detail_buttom_layout2, "field 'orderDetailButtomLayout2'");
    target.orderDetailButtomLayout2 = finder.castView(view, R.id.order_detail_buttom_layout2, "field 'orderDetailButtomLayout2'");
  }

  /**
   * Reverses bind by nulling the 116 fields it set, in the same order, so the activity no longer
   * holds these view references. It changes only fields: no view is detached, and there are no
   * listeners to remove because bind attaches none. Any field read after this returns null until
   * bind is called again.
   */
  @Override
  public void unbind(T target) {
    // The layout_baoming_ fields, 25 of them, are cleared first, in exactly the order bind
    // assigned them.
    target.layoutBaomingTvOrderId = null;
    target.layoutBaomingLayout1 = null;
    target.layoutBaomingTvOrderState = null;
    target.layoutBaomingTopLayout1 = null;
    target.layoutBaomingTvClassTime = null;
    target.layoutBaomingTvOrderState2 = null;
    target.layoutBaomingTopLayout2 = null;
    target.layoutBaomingTvBuyer = null;
    target.layoutBaomingTvBuyerPhone = null;
    target.layoutBaomingTvLayver = null;
    target.layoutBaomingTvCurState = null;
    target.layoutBaomingTvHours = null;
    target.layoutBaomingTvCarType = null;
    target.layoutBaomingTvCurState2 = null;
    target.layoutBaomingTvSex = null;
    target.layoutBaomingLlNeedjiesong = null;
    target.layoutBaomingTvXuanzeleibie = null;
    target.layoutBaomingTvYuyueTime = null;
    target.layoutBaomingTvYuyueShichang = null;
    target.layoutBaomingTvChangdi = null;
    target.layoutBaomingTvZhekou = null;
    target.layoutBaomingTvShijizhifu = null;
    target.layoutBaomingTvJiaoyibianhao = null;
    target.layoutBaomingTvCreateTime = null;
    // The container is nulled last in its group, mirroring its place in bind; the order has no
    // effect here, since each line is an independent assignment.
    target.layoutBaoming = null;
    // The layout_kaoshi_ fields come next, 26 of them, including the baokaokemu field that only
    // this group has.
    target.layoutKaoshiTvOrderId = null;
    target.layoutKaoshiLayout1 = null;
    target.layoutKaoshiTvOrderState = null;
    target.layoutKaoshiTopLayout1 = null;
    target.layoutKaoshiTvClassTime = null;
    target.layoutKaoshiTvOrderState2 = null;
    target.layoutKaoshiTopLayout2 = null;
    target.layoutKaoshiTvBuyer = null;
    target.layoutKaoshiTvBuyerPhone = null;
    target.layoutKaoshiTvLayver = null;
    target.layoutKaoshiTvCurState = null;
    target.layoutKaoshiTvHours = null;
    target.layoutKaoshiTvCarType = null;
    target.layoutKaoshiTvCurState2 = null;
    target.layoutKaoshiTvSex = null;
    target.layoutKaoshiLlNeedjiesong = null;
    target.layoutKaoshiTvXuanzeleibie = null;
    target.layoutKaoshiTvYuyueTime = null;
    // Clears the kaoshi-only field; dropping that view from bind also means dropping this line, or
    // the class no longer compiles.
    target.layoutKaoshiTvBaokaokemu = null;
    target.layoutKaoshiTvYuyueShichang = null;
    target.layoutKaoshiTvChangdi = null;
    target.layoutKaoshiTvZhekou = null;
    target.layoutKaoshiTvShijizhifu = null;
    target.layoutKaoshiTvJiaoyibianhao = null;
    target.layoutKaoshiTvCreateTime = null;
    target.layoutKaoshi = null;
    // The layout_lianche_ fields come next, 27 of them, including the coach and call views bound
    // only in this group and the xueche group.
    target.layoutLiancheTvOrderId = null;
    target.layoutLiancheLayout1 = null;
    target.layoutLiancheTvOrderState = null;
    target.layoutLiancheTvOrderStateText = null;
    target.layoutLiancheTopLayout1 = null;
    target.layoutLiancheTvClassTime = null;
    target.layoutLiancheTvOrderState2 = null;
    target.layoutLiancheTopLayout2 = null;
    target.layoutLiancheTvBuyer = null;
    target.layoutLiancheTvBuyerPhone = null;
    target.layoutLiancheTvLayver = null;
    target.layoutLiancheTvCurState = null;
    target.layoutLiancheTvHours = null;
    target.layoutLiancheTvCarType = null;
    target.layoutLiancheTvCoach = null;
    target.layoutLiancheIvCall = null;
    target.layoutLiancheTvCurState2 = null;
    target.layoutLiancheLlNeedjiesong = null;
    target.layoutLiancheTvXuanzeleibie = null;
    target.layoutLiancheTvYuyueTime = null;
    target.layoutLiancheTvYuyueShichang = null;
    target.layoutLiancheTvChangdi = null;
    target.layoutLiancheTvZhekou = null;
    target.layoutLiancheTvShijizhifu = null;
    target.layoutLiancheTvJiaoyibianhao = null;
    target.layoutLiancheTvCreateTime = null;
    target.layoutLianche = null;
    // The layout_xueche_ fields come next, 28 of them, with jiesongweizhi as the entry no other
    // group has.
    target.layoutXuecheTvOrderId = null;
    target.layoutXuecheLayout1 = null;
    target.layoutXuecheTvOrderState = null;
    target.layoutXuecheTvOrderStateText = null;
    target.layoutXuecheTopLayout1 = null;
    target.layoutXuecheTvClassTime = null;
    target.layoutXuecheTvOrderState2 = null;
    target.layoutXuecheTopLayout2 = null;
    target.layoutXuecheTvBuyer = null;
    target.layoutXuecheTvBuyerPhone = null;
    target.layoutXuecheTvLayver = null;
    target.layoutXuecheTvCurState = null;
    target.layoutXuecheTvHours = null;
    target.layoutXuecheTvCarType = null;
    target.layoutXuecheTvCoach = null;
    target.layoutXuecheIvCall = null;
    target.layoutXuecheTvCurState2 = null;
    target.layoutXuecheLlNeedjiesong = null;
    target.layoutXuecheTvXuanzeleibie = null;
    target.layoutXuecheTvYuyueTime = null;
    target.layoutXuecheTvYuyueShichang = null;
    target.layoutXuecheTvChangdi = null;
    target.layoutXuecheTvJiesongweizhi = null;
    target.layoutXuecheTvZhekou = null;
    target.layoutXuecheTvShijizhifu = null;
    target.layoutXuecheTvJiaoyibianhao = null;
    target.layoutXuecheTvCreateTime = null;
    target.layoutXueche = null;
    // The 10 shared bottom-bar and title-bar fields are cleared last, matching the tail of bind.
    target.layoutBtnCancel = null;
    target.layoutBtnPay = null;
    target.orderDetailButtomLayout = null;
    // The four leftback_ fields are cleared together, as they were bound together.
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.layoutBtnCall = null;
    target.layoutBtnCancel2 = null;
    // A field added to bind needs a matching null here. Without it, that field keeps its view
    // after unbind while every other field reads null.
    target.orderDetailButtomLayout2 = null;
  }
}
