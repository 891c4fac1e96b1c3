/*
 * Builds a fixed playlist of seven VideoClip entries in its constructor, each made from a title
 * and a video address, in the order they are added; getList returns that same list.
 */
package com.dalvitor.app.data;

import java.util.ArrayList;
import java.util.List;

public  class VodieoInfo2 {

    public List<VideoClip> mlist = new ArrayList<>();
    /**
     * Each new instance fills its own fresh list, so edits to one instance's list never reach
     * another's.
     */
    public VodieoInfo2(){
        mlist.add(new VideoClip("蓝海体育的教练对孩子们胜过一切","http://videos.example/media/20210628/32d195b179494f5cb6da31ebe4ec3cda.mp4"));
        mlist.add(new VideoClip("第一集非常实用的过人假动作，希望你们能够在球场上用到","http://videos.example/media/20210628/76d9232214eb4204b88dae36422a3ee6.mp4"));
        mlist.add(new VideoClip("第二集双脚V字拉球国人动作","http://videos.example/media/20210628/71333c173d674a279e538609da5fe338.mp4"));
        mlist.add(new VideoClip("第三集双脚倒球上","http://videos.example/media/20210628/08560f662c4f4f78ab41c1545fa75b33.mp4"));
        mlist.add(new VideoClip("第四集双脚倒球下","http://videos.example/media/20210628/08560f662c4f4f78ab41c1545fa75b33.mp4"));
        mlist.add(new VideoClip("第五集双球性练习","http://videos.example/media/20210628/aa8b2a38d2a749c8a0776026a8bd78bd.mp4"));
        mlist.add(new VideoClip("每周日更新","http://videos.example/media/20210628/32d195b179494f5cb6da31ebe4ec3cda.mp4"));
    }

    /**
     * Returns the field itself, not a copy, so clearing the result empties this instance's
     * playlist.
     */
    public List<VideoClip> getList(){
        return mlist;
    }
}
