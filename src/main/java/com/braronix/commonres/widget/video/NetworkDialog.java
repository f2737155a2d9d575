/*
 * Runs a network speed test across every path of the given lines and lists the per-item results in
 * a RecyclerView. The list, NetworkUtil and the right-hand copy button are set up in initView.
 * startSpeed needs those, so it must be called after initView has run. startSpeed flattens the
 * lines into SpeechVideoPathInfo entries and starts NetworkUtil's ping. The ping callbacks then
 * refresh the list, reveal a switch-line button when a good line is reported, and make the copy
 * button active when the test ends. dismiss disposes the ping subscription and stops NetworkUtil
 * before closing.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.widget.R;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonres.widget.toast.ToastUtil;
import com.braronix.commonsdk.utils.AppUtils;
import com.braronix.commonsdk.utils.JojoSizeUtils;
import com.braronix.commonsdk.utils.network.NetworkAdapter;
import com.braronix.commonsdk.utils.network.NetworkDetectionListener;
import com.braronix.commonsdk.utils.network.NetworkModel;
import com.braronix.commonsdk.utils.network.NetworkUtil;
import com.braronix.commonsdk.utils.network.SpeechVideoPathInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class NetworkDialog extends CustomDialog {
    private RecyclerView mRecycleView;
    private NetworkAdapter mAdapter;
    /**
     * Stays false until netWorkEnd fires, and until then the right button does not copy.
     */
    private boolean isEnd;
    private NetworkUtil mNetworkUtil;
    /**
     * Holds the subscription returned by startNetPing so that dismiss can cancel the running test.
     */
    private CompositeDisposable disposable;

    public NetworkDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView = findViewById(R.id.public_net_list);
        if (mRecycleView != null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mAdapter = new NetworkAdapter(R.layout.public_item_video_network);
        mRecycleView.setAdapter(mAdapter);
        mNetworkUtil = new NetworkUtil();
        // Seeds the list with NetworkUtil's initial models before any test has run; netRefresh
        // replaces them later.
        mAdapter.replaceData(mNetworkUtil.getNetworkModels());
        tvDialogTitle.setText(getContext().getString(R.string.public_network_test_please_wait));
        // A click before the test ends is only tracked by analytics. A click after the end copies
        // NetworkUtil's collected result text to the clipboard and shows a toast.
        publicBtnRight.setOnClickListener(v -> {
            if (isEnd) {
                ToastUtil.showSuccess(getContext().getString(R.string.public_copy_success));
                String copyData = mNetworkUtil.getCopyData();
                AppUtils.copyString(getContext(), copyData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void startSpeed(List<VideoVodDns> dnsList, int avgSpeed, NetWorkGoodDnsListener netWorkGoodDnsListener) {
        // The left button stays hidden until a good line is reported, and the right button is
        // greyed until netWorkEnd turns it yellow.
        publicBtnLeft.setVisibility(View.GONE);
        publicBtnRight.setTextColor(ContextCompat.getColor(getContext(), R.color.public_border));
        publicBtnRight.setBackgroundResource(R.drawable.public_bg_btn_grey);
        disposable = mNetworkUtil.startNetPing(new NetworkDetectionListener() {
            @Override
            public void goodNetWork(String goodOne) {
                LogUtils.e("=====service==" + goodOne);
                // A null result leaves the switch button hidden. A later non-null report
                // overwrites the text and the click target, so the last reported line is the one
                // offered.
                if (goodOne != null) {
                    publicBtnLeft.setText(getContext().getString(R.string.public_change_line_road));
                    publicBtnLeft.setVisibility(View.VISIBLE);
                    publicBtnLeft.setOnClickListener(view -> {
                        // Dismissing first stops the test through dismiss() before the caller is
                        // told which line to use.
                        dismiss();
                        netWorkGoodDnsListener.goodDns(goodOne);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                }
            }

            @Override
            public void netWorkEnd() {
                isEnd = true;
                if (publicBtnRight != null) {
                    publicBtnRight.setTextColor(ContextCompat.getColor(getContext(), R.color.public_black));
                    publicBtnRight.setBackgroundResource(R.drawable.public_bg_btn_yellow);
                }
                if (tvDialogTitle != null) {
                    tvDialogTitle.setText(getContext().getString(R.string.public_please_copy_these_message_and_send_to_teacher));
                }
            }

            @Override
            public void netWorkMessage(String message) {
                JoJoLogger.INSTANCE.i("视频模块:资源测速:" + message);
            }

            @Override
            public void netRefresh(List<NetworkModel> models) {
                if (mAdapter != null) {
                    mAdapter.replaceData(models);
                }
            }
        }, getSpeechInfo(dnsList), avgSpeed);
    }

    @Override
    public void dismiss() {
        if (disposable != null) {
            // Cleared and then dropped, so a second dismiss skips this block instead of clearing
            // again.
            disposable.clear();
            disposable = null;
        }
        if (mNetworkUtil != null) {
            mNetworkUtil.stop();
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_vido_network_dialog;
    }

    @Override
    protected void initDialog() {
        if (null != getWindow()) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Fixes the dialog at 335 by 300 dp, converted to pixels for the current screen.
            getWindow().setLayout(JojoSizeUtils.dp2px(335f), JojoSizeUtils.dp2px(300f));
        }
    }


    /**
     * Receives the line string that NetworkUtil reported as good, once the user taps the switch
     * button.
     */
    public interface NetWorkGoodDnsListener {
        void goodDns(String gooDns);
    }

    /**
     * Produces one entry per path, line by line. Example: line "A" with paths "HD" and "SD" gives
     * two entries, with speech names "A-HD" and "A-SD" and path name "A". Each line's path list
     * must be non-null.
     */
    private List<SpeechVideoPathInfo> getSpeechInfo(List<VideoVodDns> dnsList) {
        if (dnsList == null) {
            return null;
        }
        List<SpeechVideoPathInfo> dataList = new ArrayList<>();
        for (VideoVodDns videoVodDns : dnsList) {
            List<VideoVodPath> pathList = videoVodDns.getVideoVodPaths();
            for (VideoVodPath videoVodPath : pathList) {
                SpeechVideoPathInfo dnsPathInfo = new SpeechVideoPathInfo();
                dnsPathInfo.setPath(videoVodPath.getPath());
                dnsPathInfo.setResolutionName(videoVodPath.getDesc());
                dnsPathInfo.setPathName(videoVodDns.getName());
                dnsPathInfo.setSpeechName(videoVodDns.getName() + "-" + videoVodPath.getDesc());
                String apiResource = videoVodDns.getApiResource();
                if (apiResource != null && !apiResource.isEmpty()) {
                    dnsPathInfo.setResourceUrl(apiResource);
                } else {
                    Uri uri = Uri.parse(videoVodPath.getPath());
                    dnsPathInfo.setResourceUrl(uri.getScheme() + "://" + uri.getHost());
                }
                dataList.add(dnsPathInfo);
            }
        }
        return dataList;
    }
}
