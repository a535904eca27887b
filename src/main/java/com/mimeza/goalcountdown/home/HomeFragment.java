/*
 * onCreateView sets up the motto text, the switch button and a HomeMottoFragmentEx child, which is
 * added to mottoNode only once. Each onResume asks MottoManger whether a new motto may be fetched.
 * If so, getMotto requests one recommended motto and stores it through onGetMotto before showing
 * it; otherwise the stored motto is shown. The switch button does nothing until setOnButtonClick
 * has supplied a callback.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.antpower.fast.FastFragment;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.bean.MottoManger;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The old home page: the home motto over the motto pages (today's and past ones). Its button
 * goes back to the new home.
 */
public class HomeFragment extends FastFragment {
    /**
     * Set by the host; it runs when the switch button is tapped.
     */
    public interface OnButtonClick {
        void onClick();
    }

    /**
     * The host's listener; the motto page this page holds asks its host for the same one.
     */
    public interface OnFragmentInteractionListener extends HomeMottoFragmentEx.OnFragmentInteractionListener {
    }

    /**
     * Null until setOnButtonClick is called; while null, taps on the switch are ignored.
     */
    private OnButtonClick onButtonClick;
    private TextView _motto;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        // An empty arguments bundle; the page takes no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        _motto = view.findViewById(R.id.motto);
        view.findViewById(R.id.btToNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As the new home does for its switch: the flag changes only with the switch.
                if (onButtonClick != null) {
                    // The flag is written before the callback runs, so it is already saved when
                    // the host switches.
                    ShareFormalData.saveData(getContext(), "isOldHome", "false");
                    onButtonClick.onClick();
                }
            }
        });
        // Checking the child manager first stops a second motto page from being added when the
        // view is created again with the child already restored.
        if (getChildFragmentManager().findFragmentById(R.id.mottoNode) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mottoNode, HomeMottoFragmentEx.newInstance())
                    .commit();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MottoManger mottoManger = DataManager.getInstance().getUserInfo().getMottoManger();
        // Decides between fetching a new motto and showing the stored one.
        if (mottoManger.canGetMotto()) {
            getMotto();
        } else {
            showMotto(mottoManger.getMotto());
        }
    }

    private void showMotto(RecommendMottoBean.RetObjectBean motto) {
        // The content is shown, then the nickname with the owner flag on the next line.
        _motto.setText(Tool.getOkStr(motto.getContent()) + "\n" + Tool.addOwnerFlag(Tool.getOkNick(motto.getNickName())));
    }

    /**
     * Today's recommended motto becomes the home motto until the next day; one the user chose
     * stays.
     */
    private void getMotto() {
        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();
        req.id = DataManager.getInstance().getUserInfo().getId();
        // Asks for a single item: page 1 with limit 1.
        req.limit = 1;
        req.page = 1;
        NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<MottoListTodayBean>() {
                    @Override
                    public void onOk(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                        MottoListTodayBean ret = response.body();
                        // A missing part of the reply, or a fragment with no context, returns
                        // without changing the stored or shown motto.
                        if (ret == null || ret.getRet_data() == null || ret.getRet_data().isEmpty()
                                || ret.getRet_data().get(0).getRecommend() == null || getContext() == null) {
                            return;
                        }
                        // Only the first entry's recommend is used. It is copied into a
                        // RecommendMottoBean so that MottoManger and showMotto can take it.
                        MottoListTodayBean.RetObjectBean.RecommendBean recommend = ret.getRet_data().get(0).getRecommend();
                        RecommendMottoBean.RetObjectBean motto = new RecommendMottoBean.RetObjectBean();
                        motto.setContent(recommend.getContent());
                        motto.setNickName(recommend.getNickName());
                        DataManager.getInstance().getUserInfo().getMottoManger().onGetMotto(motto, true, getContext());
                        showMotto(motto);
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }
}
