/*
 * Shows the user's profile page: a header with name, avatar and follower counts, a version label,
 * unread-feedback badges, and a grid of tabs that each open another screen or dialog. onCreateView
 * inflates the layout once and keeps it in rootView. MyFragment_ViewBinding fills the view fields
 * and sends every tab click to clickTab. Each onResume either calls MainActivity.goToSquare, when
 * DataManager's flag asks for it, or runs init, which fills the header from DataManager's stored
 * user and sets up pull-to-refresh; for a logged-in user it also fetches the unread feedback
 * count. Pull-to-refresh re-sends the login request with the stored profile, stores the reply
 * through DataManager, posts a login event and calls init again.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastFragment;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.FeedBackBean;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goal.NewGoalActivity;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyActivity;
import com.mimeza.goalcountdown.newStudy.NewStudyActivity;
import com.mimeza.goalcountdown.plan.PlanActivity;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.MyInfoHead;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MyFragment extends FastFragment {
	private OnFragmentInteractionListener mListener;

	private View rootView;
	/**
	 * These views are assigned by MyFragment_ViewBinding when ButterKnife.bind runs in
	 * onCreateView, and stay null until then, so init and the network callbacks must only run
	 * after the view exists.
	 */
	MyInfoHead _headInfo;
	TextView _verCode;
	/**
	 * _readInfoFeed shows the bare unread-feedback count and _tvReadInfoFeed a sentence containing
	 * it; getFeedBack shows both when the count is above zero and hides both otherwise.
	 */
	TextView _readInfoFeed;
	TextView _tvReadInfoFeed;

	public MyFragment() {
		// Required empty public constructor
	}

	SmartRefreshLayout _refreshLayout;

	/**
	 * The argument bundle is empty, and onCreate reads nothing from it.
	 */
	public static MyFragment newInstance() {
		MyFragment fragment = new MyFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view recreation, so inflation and binding happen only
		// once. If the view is still attached to a parent from an earlier pass it is detached
		// before being returned, because a view can have only one parent and adding it again would
		// throw.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.my_fragment, container, false);
			ButterKnife.bind(this, rootView);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * Forwards to the hosting activity only while attached, since onDetach clears the listener.
	 */
	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement the listener, otherwise attaching fails with a RuntimeException.
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is one-shot: on the pass that navigates away it is cleared and init is skipped,
		// so the next resume runs init normally.
		if (DataManager.getInstance().isForceGoToSquare()) {
			MainActivity.goToSquare();
			DataManager.getInstance().setForceGoToSquare(false);
		} else {
			init();
		}
		// The feedback count is fetched on every resume of a logged-in user, including the pass
		// that redirected to the square.
		if (DataManager.getInstance().isLogin()) {
			getFeedBack();
		}
	}

	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated to
	 * the activity and potentially other fragments contained in that activity.
	 */
	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(Uri uri);
	}

	/**
	 * Receives every tab click bound in MyFragment_ViewBinding and dispatches on the view id. Most
	 * tabs start an activity directly; the time-manager and blacklist tabs first check login and
	 * send a guest to DataManager.wantUserToRegist instead.
	 */
	void clickTab(View view) {
		switch (view.getId()) {
		case R.id.tabCash:
			startActivity(new Intent(getMyActivity(), MyBalanceActivity.class));
			break;
		case R.id.tabMyGoal:
			startActivity(new Intent(getMyActivity(), NewGoalActivity.class));
			break;
		case R.id.tabPlan:
			startActivity(new Intent(getMyActivity(), PlanActivity.class));
			break;
		case R.id.tabGeYan:
			startActivity(new Intent(getMyActivity(), NewStudyActivity.class));
			break;
		case R.id.tabMyPurcharse:
			startActivity(new Intent(getMyActivity(), ActivityStudyCenterMy.class));
			break;
		case R.id.tabGoalWatch:
			Intent i = new Intent(getMyActivity(), GoalHowToUseActivity.class);
			i.putExtra("type", 0);
			startActivity(i);
			break;
		case R.id.tabFeedback:
			startActivity(new Intent(getMyActivity(), MyFeedBackActivity.class));
			break;
		case R.id.tabQQ:
			startActivity(new Intent(getMyActivity(), NewTestActivity.class));
			break;
		case R.id.tabShare:
			Share.setCurrentShareType("分享好友");
			Share.showShareTextDlg(getMyActivity());
			break;
		case R.id.tabCheckUpdate:
			// Compares the installed version code with the appVersion held in the stored user
			// info. For example, installed 12 against stored 13 shows the one-button dialog, whose
			// button dismisses the AlertDialog kept in its tag, while 13 against 13 shows a short
			// tip.
			int appVer = Tool.getVerCode(getMyActivity());
			int newAppVer = DataManager.getInstance().getUserInfo().getAppVersion();
			if (appVer < newAppVer) {
				Tool.createCommonDlgOneButton(getMyActivity(), "发现新版本！请前往应用商店更新！", "知道了", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((AlertDialog) v.getTag()).dismiss();
					}
				});
			} else {
				Tool.Tip("当前已是最新版本！", getMyActivity());
			}
			break;
		case R.id.tabGoodTalk:
			// Opens this app's own page through a market: URI. If no installed app handles it,
			// startActivity throws ActivityNotFoundException, which is caught, so the tap simply
			// does nothing.
			Uri uri = Uri.parse("market://details?id=" + getMyActivity().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case R.id.tabTimeManger:
			if (DataManager.getInstance().getUserInfo().isLogin()) {
				startActivity(new Intent(getMyActivity(), CountDownClassifyActivity.class));
			} else {
				DataManager.wantUserToRegist(getMyActivity());
			}
			break;
		case R.id.tabPrivate:
			// WebActivity receives the privacy URL from ConfigManager, a blank title and isShowB
			// set to 1.
			Intent privacyIntent = new Intent(getMyActivity(), WebActivity.class);
			privacyIntent.putExtra("title", " ");
			privacyIntent.putExtra("url", ConfigManager.getInstance().getUserPrivate(getMyActivity()));
			privacyIntent.putExtra("isShowB",1);
			startActivity(privacyIntent);
			break;
		case R.id.tabHistory:
			startActivity(new Intent(getMyActivity(), MyGoalHistoryWatchActivity.class));
			break;
		case R.id.tabBlack:
			if (DataManager.getInstance().isLogin()) {
				Intent blackListIntent = new Intent(getMyActivity(), UserListActivity.class);
				// The stored id is a string parsed to int; parsing throws NumberFormatException if
				// it is not numeric. Type 5 and the user's name are passed along with it.
				blackListIntent.putExtra("id", Integer.parseInt(DataManager.getInstance().getUserInfo().getId()));
				blackListIntent.putExtra("type", 5);
				blackListIntent.putExtra("name", DataManager.getInstance().getUserInfo().getName());
				startActivity(blackListIntent);
			} else {
				DataManager.wantUserToRegist(getMyActivity());
			}
			break;
		case R.id.tabUserXY:
			Intent agreementIntent = new Intent(getMyActivity(), WebActivity.class);
			// The agreement URL is the configured base URL followed by a fixed path.
			agreementIntent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetUserAgreement");
			agreementIntent.putExtra("title", "用户协议");
			startActivity(agreementIntent);
			break;
		case R.id.tabTelC:
			Tool.goToQQEx(getMyActivity(), "123456789");
			break;
		default:
			break;
		}
	}

	/**
	 * Runs on each resume and again after each successful refresh. The refresh listener and header
	 * click listener are therefore set again on every call.
	 */
	protected void init() {
		// Shows "v" followed by the versionName, for example "v1.2.0"; if the lookup fails the
		// label reads just "v".
		_verCode.setText("v" + getVerName(getMyActivity()));
		_refreshLayout.setEnableLoadMore(false);
		_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Refresh logs in again with the stored profile so the server's latest user data
				// replaces the local copy, and the header shows it.
				if (DataManager.getInstance().getUserInfo().isLogin()) {
					UserInfoBean ui = DataManager.getInstance().getUserInfo();
					Net.Req.ReqUserLogin reqInfo = new Net.Req.ReqUserLogin();
					reqInfo.username = ui.getOpenId();
					reqInfo.nickname = ui.getName();
					reqInfo.avator = ui.getHead();
					reqInfo.channel = ui.getChannel();
					reqInfo.authChannel = ui.getAuthChannel();
					reqInfo.gender = ui.getSexNum();
					reqInfo.age = ui.getAge();
					reqInfo.province = ui.getLocation();
					// Net.java2Map flattens the request object into the map the login call takes.
					NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(reqInfo))
							.enqueue(new NetManager.CallbackEx<UserLoginBean>() {
								@Override
								public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
									// The returned user object and ticket go to
									// DataManager.onLoginOk, other listeners learn of the login
									// through EventBus, and init redraws the header from the new
									// data before the spinner stops.
									UserLoginBean ull = response.body();
									DataManager.getInstance().onLoginOk(ull.getRet_object(), getMyActivity(), ull.getRet_ticket());
									EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnLoginOk, null));
									init();
									_refreshLayout.finishRefresh();
								}

								@Override
								public void onFailed() {
									// Ends the spinner with the refresh marked as failed, leaving
									// the stored user data unchanged.
									_refreshLayout.finishRefresh(false);
								}
							});
					// Notifications are pulled at once, alongside the login request rather than
					// after its reply.
					getUserNotify();
				} else {
					// A guest has nothing to reload, so the spinner stops at once.
					_refreshLayout.finishRefresh();
				}
			}
		});
		UserInfoBean info = DataManager.getInstance().getUserInfo();
		// The header is filled only for a logged-in user; setLogin then switches its display to
		// match the login state.
		if (info.isLogin()) {
			MyInfoHead.UserSimpleInfo sInfo = new MyInfoHead.UserSimpleInfo();
			sInfo.name = info.getName();
			sInfo.headUrl = info.getHead();
			sInfo.age = info.getAge();
			sInfo.sex = info.getSex();
			sInfo.fans = info.getFans();

			sInfo.attentions = info.getAttentions();
			sInfo.uid = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
			_headInfo.refresh(sInfo, getMyActivity());
		}
		_headInfo.setLogin(DataManager.getInstance().getUserInfo().isLogin());
		// Login state is read when the header is tapped, not when the listener is set: a logged-in
		// user goes to profile editing and a guest to the login screen.
		_headInfo.setClickCallBack(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DataManager.getInstance().getUserInfo().isLogin()) {
					Intent intent = new Intent(getMyActivity(), MyModifyInfoActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getMyActivity(), MyLoginActivity.class);
					startActivity(intent);
				}
			}
		});
		getUserNotify();
	}

	/**
	 * For a logged-in user, sends pullRemind and pullAnnounce, whose replies are not read here,
	 * and GetMainMsg, whose per-item counts are summed into the header's new-message badge. For a
	 * guest it does nothing.
	 */
	protected void getUserNotify() {
		if (DataManager.getInstance().isLogin()) {
			NetManager.getInstance().create(Net.Req.class).pullRemind(DataManager.getInstance().getUserInfo().getId())
					.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
						@Override
						public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
						}

						@Override
						public void onFailed() {
						}
					});
			NetManager.getInstance().create(Net.Req.class).pullAnnounce(DataManager.getInstance().getUserInfo().getId())
					.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
						@Override
						public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
						}

						@Override
						public void onFailed() {
						}
					});
			if (DataManager.getInstance().isLogin()) {
				NetManager.getInstance().create(Net.Chat.class).GetMainMsg(Net.java2Map(new Net.Chat.GetMainMsg()))
						.enqueue(new NetManager.CallbackEx<InfomationBean>() {
							@Override
							public void onOk(Call<InfomationBean> call, Response<InfomationBean> response) {
								InfomationBean data = response.body();
								if (data.isRet_success()) {
									// The total is reset before summing so that repeated pulls
									// don't add up. For example, items with counts 2, 0 and 3
									// leave the badge at 5; the header is redrawn after each item,
									// so it passes through 2 and 2 before reaching 5.
									_newMsgNum = 0;
									for (int i = 0; i < data.getRet_object().size(); i++) {
										onAddNewMsg(data.getRet_object().get(i).getCount());
									}
								}
							}

							@Override
							public void onFailed() {
							}
						});
			}
		}
	}

	/**
	 * Running unread-message total, reset by getUserNotify and increased by onAddNewMsg.
	 */
	int _newMsgNum = 0;

	private void onAddNewMsg(int i) {
		_newMsgNum += i;
		_headInfo.refreshNewMsgNum(_newMsgNum);
	}

	/**
	 * Returns the installed versionName, or an empty string when the package lookup fails.
	 */
	public static String getVerName(Context context) {
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	/**
	 * Shows the loading indicator, asks the server for the current user's unread feedback count,
	 * and hides the indicator on both success and failure.
	 */
	private void getFeedBack() {
		showLoading();
		NetManager.getInstance().create(Net.Req.class).GetFeedbackUnreadNum(DataManager.getInstance().getUserInfo().getId())
				.enqueue(new NetManager.CallbackEx<FeedBackBean>() {
					@Override
					public void onOk(Call<FeedBackBean> call, Response<FeedBackBean> response) {
						hideLoading();
						FeedBackBean data = response.body();
						if (data.isRet_success()) {
							if (data.getRet_count() > 0) {
								_readInfoFeed.setVisibility(View.VISIBLE);
								_readInfoFeed.setText(data.getRet_count() + "");
								_tvReadInfoFeed.setVisibility(View.VISIBLE);
								_tvReadInfoFeed.setText("您有" + data.getRet_count() + "条系统回复");
							} else {
								_readInfoFeed.setVisibility(View.GONE);
								_tvReadInfoFeed.setVisibility(View.GONE);
							}
							// The same reply carries fan figures; the header receives the total
							// fan count and the number of new fans.
							_headInfo.refreshFanStr(data.getRet_object().getTotalFansNum(),
									data.getRet_object().getAddFansNum());
						}
					}

					@Override
					public void onFailed() {
						hideLoading();
					}
				});
	}
}
