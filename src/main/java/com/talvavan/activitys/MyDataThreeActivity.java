/*
 * Runs the last screen of the edit-profile flow, where the user chooses an avatar and submits it
 * with the details gathered on earlier screens. Tapping the avatar opens a two-item dialog. The
 * gallery or camera result goes through the system crop action, whose small bitmap comes back in
 * the result Intent and is shown and kept in bitmap. Commit encodes that bitmap as JPEG in Base64
 * and posts it with the extras of the starting Intent. On success the response is stored under
 * "userInfo", the user info and id in App are replaced, and the two earlier screens and this one
 * are finished.
 */
package com.talvavan.activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.PathUtil;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.TipsUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MyDataThreeActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.mydata_avatar)
    ImageView mydataAvatar;
    @Bind(R.id.mydata_btn_commit)
    Button mydataBtnCommit;


    /*****************头像*********************/
    private File tempFile;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the three
     * kinds of result apart.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 相册
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Order matters: the dialog maps index 0 to the gallery and index 1 to the camera.
     */
    private String[] items_way = {"获取图库图片", "拍照获取图片"};
    /**
     * Directory for the camera photo; it is created on demand when a source is chosen.
     */
    private String mSavePath = PathUtil.IMG_AVATAR_PATH;
    private Bundle bundle;
    /**
     * Set only by a crop result, so it stays null until the user has cropped an image; onDestroy
     * recycles it.
     */
    private Bitmap bitmap = null;
    private String uploadBuffer;   //图片的base64位码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_data_three;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Extras from the earlier screens. getpdateUserInfo reads phone, name, sex, car_type,
        // car_no, email, area_code and smsCode from them.
        bundle = getIntent().getExtras();
        mydataAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mydata_avatar:
                // 选择图片来源
                AlertDialog.Builder builder = new AlertDialog.Builder(MyDataThreeActivity.this)
                        .setTitle("请选择获取图片方式")
                        .setSingleChoiceItems(items_way, 0, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Without mounted external storage neither picker is launched,
                                // though the dialog still closes.
                                if (hasSdcard()) {
                                    File pathF = new File(mSavePath);
                                    if (!pathF.exists()) {
                                        pathF.mkdirs();
                                    }
                                    if (which == 0) {
                                        // 相册获取图片
                                        gallery();
                                    } else {
                                        // 拍照获取图片
                                        camera();
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.mydata_btn_commit:
                getpdateUserInfo();
                break;
        }
    }

    /**
     * 拍照获取图片
     */
    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 下面这句指定调用相机拍照后的照片存储的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mSavePath, App.getmUserid() + ".jpg")));
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * 从相册中获取照片
     */
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 判断是否是从相册中获取图片
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                // 得到图片的URI
                Uri uri = data.getData();
                // 将图片内容进行剪裁
                crop(uri);
            } else {
                TipsUtil.show(this, "请选择您要上传的图片");
            }
            // 判断是否是从拍照中获取图片
        } else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (hasSdcard()) {
                // 设置文件保存路径
                tempFile = new File(mSavePath, App.getmUserid() + ".jpg");
                crop(Uri.fromFile(tempFile));// 剪切一下图片
            } else {
                TipsUtil.show(this, "未找到SD卡，无法存储照片！");
            }
            // 判断是否是从图片剪切中获取图片
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            // Any exception, such as a result with no data, is printed and leaves the shown avatar
            // and bitmap as they were.
            try {
                bitmap = data.getParcelableExtra("data");
                // 设置图片
                mydataAvatar.setImageBitmap(bitmap);
                // The photo file is no longer needed once the cropped bitmap is held in memory.
                tempFile.delete();
                tempFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * 剪切图片
     */
    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a 3:4 crop scaled to 146 by 183 pixels. Because return-data is true, the result
        // comes back inline as the "data" extra rather than as a file.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 4);
        intent.putExtra("outputX", 146);
        intent.putExtra("outputY", 183);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        // 开启一个带有返回值的Activity，请求码为PHOTO_REQUEST_CUT
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * 判断sdcard是否被挂载
     */
    private boolean hasSdcard() {
        // Returns true only when the state is exactly MEDIA_MOUNTED; a read-only mount counts as
        // absent.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新用户信息
     */
    private void getpdateUserInfo() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG quality. The bytes are then Base64-encoded with
            // Base64.DEFAULT, which wraps lines, and sent as user_picture. If this step throws,
            // the error is printed and the request still goes out with whatever uploadBuffer held.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            byte[] buffer = out.toByteArray();
            uploadBuffer = new String(Base64.encode(buffer, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("id", App.getmUserid());
        // These keys must match the extras put by the earlier screens; a missing string key gives
        // null and a missing int key gives 0.
        params.put("mobile_no", bundle.getString("phone"));
        params.put("real_name", bundle.getString("name"));
        params.put("sex", bundle.getInt("sex"));
        params.put("car_type", bundle.getInt("car_type"));
        params.put("card_no", bundle.getString("car_no"));
        params.put("email", bundle.getString("email"));
        params.put("area_code", bundle.getInt("area_code"));
        params.put("user_picture", uploadBuffer);
        params.put("verify_code", bundle.getString("smsCode"));
        CommonClient.post(MyDataThreeActivity.this, UrlConstants.getpdateUserInfoUrl(),
                params, new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        // Both callbacks dismiss lodingDialog, closing the loading dialog that was
                        // opened before the post.
                        lodingDialog.dismiss();
                        LoginEntity loginEntity = new Gson().fromJson(responseObj.toString(), LoginEntity.class);
                        // The raw response is cached before the in-memory user is replaced, and
                        // the id of the parsed result becomes the user id in App.
                        SPUtils.put(MyDataThreeActivity.this, "userInfo", responseObj);
                        App.setmUserInfo(loginEntity.getData().getResult());
                        App.setmUserid(loginEntity.getData().getResult().getId());
                        TipsUtil.show(MyDataThreeActivity.this, "更新成功");
                        // These static references may be null (MyDataOneActivity clears its own in
                        // onDestroy), so each is checked before its screen is finished.
                        if (null != MyDataOneActivity.myDataOneActivity) {
                            MyDataOneActivity.myDataOneActivity.finish();
                        }
                        if (null != MyDataTwoActivity.myDataTwoActivity) {
                            MyDataTwoActivity.myDataTwoActivity.finish();
                        }

                        MyDataThreeActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(MyDataThreeActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

}
