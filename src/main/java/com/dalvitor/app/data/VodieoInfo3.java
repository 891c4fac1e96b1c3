/*
 * Builds a fixed playlist of seven VideoClip entries, each made from a title and a video address,
 * when an instance is constructed, keeping insertion order; getList exposes that list directly.
 */
package com.dalvitor.app.data;

import java.util.ArrayList;
import java.util.List;

public  class VodieoInfo3 {

    /**
     * Public and mutable, so the contents can change after construction through either the field
     * or getList.
     */
    public List<VideoClip> mlist = new ArrayList<>();
    public VodieoInfo3(){
        mlist.add(new VideoClip("第一集 1秒教你学杀球","http://videos.example/media/20210628/423dbcd4d81c42ca9a5837910fb6bdb0.mp4"));
        mlist.add(new VideoClip("第二集 杀球教学，包教包会","http://videos.example/media/20210628/5cc2c801795746db9e0cb947c5fe22c7.mp4"));
        mlist.add(new VideoClip("第三集 答疑解惑，既然你们问了，我就说说~","http://videos.example/media/20210628/180b266145a748e9b94757e94aa11fd0.mp4"));
        mlist.add(new VideoClip("第四集 加启动步和不加启动步的区别","http://videos.example/media/20210628/7d8b34e3eaea46479f10adee75d769d8.mp4"));
        mlist.add(new VideoClip("第五集 反手挑球，先出肘？还是先出手？仔细看有区别的！","http://videos.example/media/20210628/51caf93827ad47b2917a9db37494ca17.mp4"));
        mlist.add(new VideoClip("第六集 反着搓你学会了吗","http://videos.example/media/20210628/c0b0c8f3e79e48d0b37a8bbd54ba8819.mp4"));
        mlist.add(new VideoClip("每周日更新","http://videos.example/media/20210628/423dbcd4d81c42ca9a5837910fb6bdb0.mp4"));
    }

    /**
     * Hands back the live list rather than a copy; index 0 is always the first clip the
     * constructor added unless a caller has changed the list.
     */
    public List<VideoClip> getList(){
        return mlist;
    }
}
