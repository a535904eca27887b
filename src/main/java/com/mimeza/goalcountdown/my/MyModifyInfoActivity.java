/*
 * Lets the user view and edit their profile: avatar, nickname, gender, age and province. onCreate
 * binds the views and fills them from DataManager's cached user info through refresh. Each field
 * button, routed through onViewClicked, opens a dialog that builds a ReqModifyUserInfo holding
 * only that field and hands it to sendModifyInfo. sendModifyInfo adds the user id, posts the
 * request, stores the returned user through DataManager.onLoginOk and then calls refresh again.
 * Avatar changes take a separate path: the photo library's capture or gallery crop ends in
 * takeSuccess, which uploads the compressed image and saves the returned path.
 */
package com.mimeza.goalcountdown.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.LoadingDlg;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.widget.WheelView;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//个人信息
public class MyModifyInfoActivity extends TakePhotoActivity {
    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.btLoginOut)
    TextView btLoginOut;
    @BindView(R.id.btSure)
    TextView btSure;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.btRight)
    RelativeLayout btRight;
    /**
     * One dispatcher for all nine buttons, each routed here by the binding class. btSure and
     * btClose only close the screen. btLoginOut first clears login state through DataManager and
     * then closes it.
     */
    @OnClick({R.id.btAge, R.id.btClose, R.id.btLoginOut, R.id.btSure, R.id.btHead, R.id.btNick, R.id.btSex, R.id.btRight, R.id.btLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                finish();
                break;
            case R.id.btAge:
                changeAge();
                break;
            case R.id.btNick:
                changeNick();
                break;
            case R.id.btSex:
                changeSex();
                break;
            case R.id.btLocation:
                changeLocation();
                break;
            case R.id.btLoginOut:
                DataManager.getInstance().onLogout(this);
                finish();
                break;
            case R.id.btSure:
                finish();
                break;
            case R.id.btHead:
                changeHead();
                break;
            case R.id.btRight:
                startActivity(new Intent(this,ActivityLogout.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_modify_info_activity);
        ButterKnife.bind(this);
        // btRight, which opens ActivityLogout, is made visible only here when logged in. Otherwise
        // it keeps the visibility its layout gives it.
        if (DataManager.getInstance().isLogin()) {
            btRight.setVisibility(View.VISIBLE);
        }
        // With the showSureBt extra set to true the confirm button replaces logout. A missing
        // extra defaults to false and shows logout. In both branches exactly one of the two
        // buttons is visible.
        if (getIntent().getBooleanExtra("showSureBt", false)) {
            btSure.setVisibility(View.VISIBLE);
            btLoginOut.setVisibility(View.GONE);
        }
        else {
            btLoginOut.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.GONE);
        }
        Tool.stateBarClear(this);
        // Must come after ButterKnife.bind, because refresh writes into the bound views.
        refresh();
    }

    /**
     * Copies the cached UserInfoBean into the views. It runs once at creation and again after
     * every successful edit or avatar upload, so the screen follows DataManager's copy. The age is
     * joined to an empty string so that setText gets text; an int would be read as a resource id.
     */
    protected void refresh() {
        UserInfoBean ui = DataManager.getInstance().getUserInfo();
        DataManager.getInstance().refreshHead(this, head, ui.getHead(), true);
        nick.setText(ui.getName());
        location.setText(ui.getLocation());
        sex.setText(ui.getSex());
        age.setText("" + ui.getAge());
    }

    /**
     * Configures the photo library, then shows a bottom sheet with three choices: type1 captures,
     * type2 picks from the gallery, and type3 just closes the sheet. The temp file is deleted and
     * recreated first so the result goes to a fresh file. Both pick paths share the same imageUri
     * and CropOptions.
     */
    protected void changeHead() {
        TakePhoto tp = getTakePhoto();
        Tool.DeleteTempFile(this, "temp");
        Uri imageUri = Uri.fromFile(Tool.CreateFile(this, "temp"));
        //配置
        CompressConfig cc = new CompressConfig.Builder().setMaxPixel(400).create();
        tp.onEnableCompress(cc, true);
        TakePhotoOptions.Builder b = new TakePhotoOptions.Builder();
        b.setWithOwnGallery(true);
        TakePhotoOptions tpo = b.create();
        tp.setTakePhotoOptions(tpo);
        // The crop is square (aspect 1 to 1) with a 200 by 200 pixel output.
        CropOptions co = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(200).setOutputY(200).setWithOwnCrop(true).create();
        View dlgView = LayoutInflater.from(this).inflate(R.layout.my_show_chose_pic_type_dlg, null);
        BottomSheetDialog d = new BottomSheetDialog(this);
        d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        d.setContentView(dlgView);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        // The sheet's parent container exists only after show(), so its background can be made
        // transparent only at this point. A failure is only logged, and the sheet still works.
        try {
            ViewGroup vp = (ViewGroup) dlgView.getParent();
            vp.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dlgView.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting the capture and closing the sheet both happen inside the callback
                // handed to Tool.getPermission together with the camera and storage permissions,
                // not directly in the click.
                Tool.getPermission(MyModifyInfoActivity.this, 4, () -> {
                    tp.onPickFromCaptureWithCrop(imageUri, co);
                    d.cancel();
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        dlgView.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery path asks only for the storage permissions, not for the camera.
                Tool.getPermission(MyModifyInfoActivity.this, 3, () -> {
                    tp.onPickFromGalleryWithCrop(imageUri, co);
                    d.cancel();
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        dlgView.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.cancel();
            }
        });
    }

    /**
     * Opens an age input dialog. An empty input is ignored and the dialog stays open. Other text
     * is parsed by Tool.getOkInt with 18 as its second argument, and the number is sent back as a
     * string, so "25" goes out as age "25".
     */
    protected void changeAge() {
        View dlgView = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_age_dlg, null);
        dlgView.setBackgroundColor(0);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        AlertDialog d = b.create();
        // The zero spacing lets the custom layout fill the dialog with no framing padding.
        d.setView(dlgView, 0, 0, 0, 0);
        EditText ageInput = dlgView.findViewById(R.id.input);
        TextView save = dlgView.findViewById(R.id.btSave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String v = ageInput.getText().toString();
                if (v.length() > 0) {
                    Log.d("111", "name=" + v);
                    int age = Tool.getOkInt(v, 18);
                    Net.Req.ReqModifyUserInfo p = new Net.Req.ReqModifyUserInfo();
                    p.age = "" + age;
                    sendModifyInfo(p);
                    d.dismiss();
                }
            }
        });
        // The keyboard is requested in onShow because by then the input is attached to a shown
        // window. The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(ageInput, 1);
                }
            }
        });
        d.show();
    }

    /**
     * Same pattern as changeAge, but the text is sent as typed with no parsing. Any non-empty text
     * passes the length check, spaces included.
     */
    protected void changeNick() {
        View dlgView = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_nick_dlg, null);
        dlgView.setBackgroundColor(0);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        AlertDialog d = b.create();
        d.setView(dlgView, 0, 0, 0, 0);
        EditText nickInput = dlgView.findViewById(R.id.inputNick);
        TextView save = dlgView.findViewById(R.id.btSave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String v = nickInput.getText().toString();
                if (v.length() > 0) {
                    Log.d("111", "name=" + v);
                    Net.Req.ReqModifyUserInfo p = new Net.Req.ReqModifyUserInfo();
                    p.nickname = v;
                    sendModifyInfo(p);
                    d.dismiss();
                }
            }
        });
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(nickInput, 1);
                }
            }
        });
        d.show();
    }

    /**
     * Builds a two-choice radio dialog in which each radio button carries its gender string as a
     * tag. bt1 and bt2 check the first or second radio child, and that fires the change listener.
     * Only a tag that differs from the stored gender sends a request and closes the dialog.
     */
    private void changeSex() {
        View view = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_sex_dlg, null);
        view.setBackgroundColor(0);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        AlertDialog d = b.setView(view).show();
        RadioGroup rb = (RadioGroup) view.findViewById(R.id.sexRadio);
        view.findViewById(R.id.radio1).setTag("男");
        view.findViewById(R.id.radio2).setTag("女");
        view.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This assumes radio1 and radio2 are the group's first and second children.
                RadioButton vv = (RadioButton) rb.getChildAt(0);
                vv.setChecked(true);
            }
        });
        view.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton vv = (RadioButton) rb.getChildAt(1);
                vv.setChecked(true);
            }
        });
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View v = view.findViewById(checkedId);
                String sex = v.getTag().toString();
                String sexSrc = DataManager.getInstance().getUserInfo().getSex();
                if (!sex.equals(sexSrc)) {
                    // Tag "女" maps to gender code 2 and any other tag to 1. For example, picking
                    // radio2 while the stored value is "男" sends gender "2".
                    int sexType = sex.equals("女") ? 2 : 1;
                    Net.Req.ReqModifyUserInfo p = new Net.Req.ReqModifyUserInfo();
                    p.gender = "" + sexType;
                    sendModifyInfo(p);
                    d.dismiss();
                }
            }
        });
        //set def
        String sex = DataManager.getInstance().getUserInfo().getSex();
        // This default check runs after the listener is attached, so it goes through
        // onCheckedChanged. With a stored "男", child 0's tag equals it and nothing is sent.
        RadioButton vv = (RadioButton) rb.getChildAt(sex.equals("男") ? 0 : 1);
        vv.setChecked(true);
    }

    /**
     * Shows a wheel filled from the allProvince1 string array, preselecting the stored location
     * when it is in the list. Confirming sends province only when the choice differs from the
     * stored one. Confirming the same province sends nothing and leaves the dialog open.
     */
    protected void changeLocation() {
        View view = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_location_dlg, null);
        view.setBackgroundColor(0);
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        AlertDialog d = b.setView(view).show();
        WheelView wheelView = (WheelView) view.findViewById(R.id.location);
        wheelView.setOffset(2);
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.allProvince1));
        wheelView.setItems(items);
        //set def
        String userLocation = DataManager.getInstance().getUserInfo().getLocation();
        // indexOf returns -1 when the stored location is not in the array, and the check below
        // then leaves the wheel on its default item.
        int index = items.indexOf(userLocation);
        if (index >= 0 && index < items.size()) {
            wheelView.setSelection(index);
        }
        view.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String location = wheelView.getSelectedItem().toString();
                String locationSrc = DataManager.getInstance().getUserInfo().getLocation();
                if (!location.equals(locationSrc)) {
                    Net.Req.ReqModifyUserInfo p = new Net.Req.ReqModifyUserInfo();
                    p.province = location;
                    sendModifyInfo(p);
                    d.dismiss();
                }
            }
        });
    }

    /**
     * Callback from the photo library after a capture or gallery crop. Once Tool.isOkStr accepts
     * the compressed path, the file is uploaded with the user's id. The first map in ret_data
     * supplies src, which becomes the new head path. That path is persisted through
     * saveUserConfig, and refresh then redraws the avatar.
     */
    @Override
    public void takeSuccess(TResult re) {
        LoadingDlg.showLoading(this);
        String file = re.getImage().getCompressPath().toString();
        if (Tool.isOkStr(file)) {
            Net.changeHead(file, DataManager.getInstance().getUserInfo().getId(), new Callback<CommonRetBean>() {
                @Override
                public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    LoadingDlg.hideLoading();
                    CommonRetBean body = response.body();
                    try {
                        // Gson delivers untyped JSON objects as LinkedTreeMap, which is why
                        // ret_data is cast to a list of them. Any exception while reading the
                        // reply, including a cast failure, is caught and the old avatar stays.
                        ArrayList<LinkedTreeMap> m = (ArrayList<LinkedTreeMap>) body.getRet_data();
                        if (m != null && m.size() > 0) {
                            LinkedTreeMap data = m.get(0);
                            // The server's message is shown whenever the list is non-empty, even
                            // if the first entry has no src key.
                            Tool.Tip(body.getRet_msg(), MyModifyInfoActivity.this);
                            if (data.containsKey("src")) {
                                String path = data.get("src").toString();
                                DataManager.getInstance().getUserInfo().setHead(path);
                                DataManager.getInstance().saveUserConfig(MyModifyInfoActivity.this);
                                refresh();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<CommonRetBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                }
            });

        }
    }

    /**
     * Shared by the age, nickname, gender and province dialogs. It fills uid from the cached user
     * and shows loading. The request object is flattened by Net.java2Map into a form map and
     * posted through NetManager's Retrofit service. A non-null reply body counts as a fresh login:
     * onLoginOk replaces the stored user and ticket, and refresh shows the new values.
     */
    private void sendModifyInfo(Net.Req.ReqModifyUserInfo req) {
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(this);
        NetManager.getInstance().create(Net.Req.class).modifyUserInfo(Net.java2Map(req)).enqueue(new Callback<UserLoginBean>() {
            @Override
            public void onResponse(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                // The loading dialog is hidden on both success and failure. A failure, or an HTTP
                // error with no body, shows nothing else.
                LoadingDlg.hideLoading();
                UserLoginBean b = response.body();
                if (b != null) {
                    DataManager.getInstance().onLoginOk(b.getRet_object(), MyModifyInfoActivity.this,b.getRet_ticket());
                    refresh();
                }
            }

            @Override
            public void onFailure(Call<UserLoginBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }
}
