/*
 * Builds the playback lines for a video as a list of VideoVodDns groups, each holding VideoVodPath
 * entries, and picks the path that should play first. The long allVodPath takes grouped AV1 paths
 * first, then grouped backup paths, and builds a single default path from resourceUrl plus
 * suffixPath only when both are empty. It then appends CDN lines, built either from the given
 * resource list or from ResourceManager's CDN list. resetLineName renames every line by its
 * position. getDefaultPath starts from the first path, lets a recommended line override it, and
 * lets the line code saved in MMKV through setVideoApiResource override both.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.text.TextUtils;

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager;
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo;

import com.blankj.utilcode.util.Utils;
import com.braronix.commonres.widget.R;
import com.braronix.commonres.widget.video.av1.Av1GrayManagerKt;
import com.braronix.commonsdk.cache.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoRequest {

    /**
     * Key, inside the "videoApiResourceModule" MMKV module, under which the preferred line code is
     * kept between calls and launches.
     */
    public static final String VIDEO_API_RESOURCE = "videoApiResource";

    /**
     * 设置默认的视频链接码
     */
    public static void setVideoApiResource(String apiResource) {
        // A null code is ignored, so the previously stored code stays in place.
        if (apiResource != null) {
            MMKVUtil.getInstance().put("videoApiResourceModule", VIDEO_API_RESOURCE, apiResource);
        }
    }

    /**
     * 获取默认的视频链接码
     */
    public static String getVideoApiResource() {
        // When nothing has been stored, the default passed here is returned, and getDefaultPath
        // then skips the cached-line lookup.
        return MMKVUtil.getInstance().get("videoApiResourceModule", VIDEO_API_RESOURCE, "");
    }

    /**
     * 获取组装的视频请求链接
     *
     * @param resourceList 用于组装域名
     * @param suffixPath   用于组装后缀
     * @param backUpPaths  分组后的视频链接
     * @param av1BackUpV1  分组后的AV1视频链接
     * @return 组装好的链接 List
     */
    public static ArrayList<VideoVodDns> allVodPath(List<String> resourceList, String resourceUrl, String suffixPath, List<VideoVodPath> backUpPaths, List<VideoVodPath> av1BackUpV1, String av1Type) {
        ArrayList<VideoVodDns> videoVodDnsArrayList = new ArrayList<>();
        // Copies the list because the default host may be removed from it below, which must not
        // change the caller's list; null stays null, and getCdnDns treats null like an empty list.
        ArrayList<String> vodList = resourceList != null ? new ArrayList<>(resourceList) : null;
        // Only the null check and size of getAv1's result are used here; the list it returns
        // becomes the AV1 group as is.
        List<VideoVodPath> av1 = Av1GrayManagerKt.getAv1(av1BackUpV1, av1Type);
        // Returns an empty list only when all three sources are null; an empty backUpPaths list
        // does not trigger this exit.
        if (suffixPath == null && backUpPaths == null && av1 == null) {
            return videoVodDnsArrayList;
        }
        boolean av1Handle = false;
        boolean default_Handle = false;
        // The AV1 group is flagged as recommended, so getDefaultPath plays its default select path
        // unless a cached line code matches another line.
        if (av1 != null && av1.size() > 0) {
            av1Handle = true;
            for (VideoVodPath av1Path : av1) {
            }
            VideoVodDns videoVodDns = new VideoVodDns();
            videoVodDns.setName(Utils.getApp().getString(R.string.public_the_default));
            videoVodDns.setRecommend(true);
            videoVodDns.setVideoVodPaths(av1);

            videoVodDnsArrayList.add(videoVodDns);
        }
        // The backup group is added after the AV1 group and is not flagged as recommended, so with
        // both present the AV1 group ends up at index 0.
        if (backUpPaths != null && backUpPaths.size() > 0) {
            default_Handle = true;
            for (VideoVodPath backUpPath : backUpPaths) {
            }
            VideoVodDns videoVodDns = new VideoVodDns();
            videoVodDns.setName(Utils.getApp().getString(R.string.public_the_default));
            videoVodDns.setVideoVodPaths(backUpPaths);
            videoVodDnsArrayList.add(videoVodDns);
        }
        // A single-path default line is built only when neither grouped list had any entries.
        if (!(av1Handle || default_Handle)) {
            VideoVodDns videoVodDefault = new VideoVodDns();
            videoVodDefault.setName(Utils.getApp().getString(R.string.public_the_default));
            VideoVodPath defaultVodPath = new VideoVodPath();
            defaultVodPath.setPath(resourceUrl + suffixPath);
            defaultVodPath.setDesc(Utils.getApp().getString(R.string.public_hd));

            List<VideoVodPath> defaultList = new ArrayList<>();
            defaultList.add(defaultVodPath);
            videoVodDefault.setVideoVodPaths(defaultList);
            videoVodDnsArrayList.add(videoVodDefault);

            //将默认的从后端的resourceList里删除
            if (vodList != null && !vodList.isEmpty()) {
                // Removing the default host keeps it from appearing again as a CDN line. If that
                // leaves the list empty, returning here keeps getCdnDns from falling back to
                // ResourceManager's global CDN list.
                vodList.remove(resourceUrl);
                if (vodList.isEmpty()) {
                    return videoVodDnsArrayList;
                }
            }
        }

        // When grouped paths were used, vodList still holds every host, and a null or empty
        // vodList makes getCdnDns use the global CDN list.
        videoVodDnsArrayList.addAll(getCdnDns(vodList, suffixPath));

        // Any names set above, including CDN names, are replaced by position-based names.
        return resetLineName(videoVodDnsArrayList);
    }

    /**
     * Builds one line per full URL, each with a single path described as HD; the list must not be
     * null, and an empty list gives an empty result.
     */
    public static ArrayList<VideoVodDns> allVodPath(List<VideoFullUrl> resourceFullUrl) {
        ArrayList<VideoVodDns> videoVodDnsArrayList = new ArrayList<>();
        for (VideoFullUrl videoFullUrl : resourceFullUrl) {
            VideoVodDns videoVodDns = new VideoVodDns();
            videoVodDns.setName(videoFullUrl.getName());
            List<VideoVodPath> videoVodPaths = new ArrayList<>();
            VideoVodPath videoVodPath = new VideoVodPath();
            videoVodPath.setPath(videoFullUrl.getUrl());
            videoVodPath.setDesc(Utils.getApp().getString(R.string.public_hd));
            videoVodPaths.add(videoVodPath);
            videoVodDns.setVideoVodPaths(videoVodPaths);
            videoVodDnsArrayList.add(videoVodDns);
        }
        return resetLineName(videoVodDnsArrayList);
    }

    /**
     * Renames lines by position. For example, three lines become the default name, then the
     * line-road text followed by 1, then followed by 2. A null list is returned as null.
     */
    private static ArrayList<VideoVodDns> resetLineName(ArrayList<VideoVodDns> videoVodDnsArrayList) {
        if (videoVodDnsArrayList == null) {
            return null;
        }
        for (int index = 0; index < videoVodDnsArrayList.size(); index++) {
            if (index == 0) {
                videoVodDnsArrayList.get(0).setName(Utils.getApp().getString(R.string.public_the_default));
            } else {
                videoVodDnsArrayList.get(index).setName(Utils.getApp().getString(R.string.public_line_road) + index);
            }
        }
        return videoVodDnsArrayList;
    }

    /**
     * 获取默认播放链接
     */
    public static String getDefaultPath(List<VideoVodDns> videoVodDnsList) {
        if (videoVodDnsList == null || videoVodDnsList.isEmpty()) {
            return null;
        }
        // The first path of the first line is the starting choice when nothing below overrides it.
        String path = videoVodDnsList.get(0).getVideoVodPaths().get(0).getPath();
        String videoCdnCode = getVideoApiResource();
        // The loop does not break, so when several lines are recommended, the last one wins.
        for (VideoVodDns videoVodDns : videoVodDnsList) {
            //服务端指定的默认线路
            if (videoVodDns.isIsRecommend()) {
                path = videoVodDns.getDefaultSelectPath();
            }
        }
        if (videoCdnCode == null || videoCdnCode.isEmpty()) {
            return path;
        }
        // A line whose apiResource equals the cached code takes priority over any recommended
        // line; the first match is marked as the default and its path is returned.
        for (VideoVodDns videoVodDns : videoVodDnsList) {
            //缓存的线路优先级
            if (videoCdnCode.equals(videoVodDns.getApiResource())) {
                videoVodDns.setDefaultPath(true);
                return videoVodDns.getDefaultSelectPath();
            }
        }
        return path;
    }

    //region cdn资源链接
    private static List<VideoVodDns> getCdnDns(List<String> cdnResources, String suffixPath) {
        ArrayList<VideoVodDns> videoVodDnsArrayList = new ArrayList<>();
        // Without a suffix no CDN URL can be built, so no CDN lines are added at all.
        if (TextUtils.isEmpty(suffixPath)) {
            return videoVodDnsArrayList;
        }
        if (cdnResources == null || cdnResources.isEmpty()) {
            // With no host list given, falls back to the app-wide CDN list, keeping each CDN's own
            // name and recommend flag on the line.
            List<CdnInfo> cdns = ResourceManager.INSTANCE.getCdns();
            if (!cdns.isEmpty() && !TextUtils.isEmpty(suffixPath)) {
                for (CdnInfo cdnInfo : cdns) {
                    VideoVodDns videoVodCdns = new VideoVodDns();
                    videoVodCdns.setApiResource(cdnInfo.getResourceUrl());
                    videoVodCdns.setName(cdnInfo.getName());
                    videoVodCdns.setRecommend(cdnInfo.isRecommend());
                    List<VideoVodPath> videoVodPaths = new ArrayList<>();
                    VideoVodPath videoVodPath = new VideoVodPath();
                    videoVodPath.setPath(cdnInfo.getResourceUrl() + suffixPath);
                    videoVodPath.setDesc(Utils.getApp().getString(R.string.public_hd));
                    videoVodPaths.add(videoVodPath);
                    videoVodCdns.setVideoVodPaths(videoVodPaths);
                    videoVodDnsArrayList.add(videoVodCdns);
                }
            }
        } else {
            // Pre-increment numbers the hosts from 1, so the first host is named with the
            // line-road text followed by 1.
            int index = 0;
            for (String cdnResource : cdnResources) {
                VideoVodDns videoVodCdns = new VideoVodDns();
                videoVodCdns.setApiResource(cdnResource);
                videoVodCdns.setName(Utils.getApp().getString(R.string.public_line_road) + (++index));
                List<VideoVodPath> videoVodPaths = new ArrayList<>();
                VideoVodPath videoVodPath = new VideoVodPath();
                videoVodPath.setPath(cdnResource + suffixPath);
                videoVodPath.setDesc(Utils.getApp().getString(R.string.public_hd));
                videoVodPaths.add(videoVodPath);
                videoVodCdns.setVideoVodPaths(videoVodPaths);
                videoVodDnsArrayList.add(videoVodCdns);
            }
        }
        return videoVodDnsArrayList;
    }
    //endregion
}
