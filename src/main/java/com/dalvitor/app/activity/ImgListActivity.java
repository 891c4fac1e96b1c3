/*
 * Shows a two-column grid of items picked from a fixed table by the "type" extra, and opens
 * ListActivity with the tapped item's name. initView binds the views and the title bar's back
 * button. initData then fills ImgList, binds each cell from it through an anonymous ImgListAdapter
 * and attaches that adapter to mRecyclerView. initData uses mRecyclerView found in initView, so
 * initView has to run before it.
 */
package com.dalvitor.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitor.app.adapter.ImgListAdapter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.ImgListBean;
import com.dalvitor.common.view.RoundCornerImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import org.devio.hi.ui.R;

public class ImgListActivity extends BaseActivity {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Backing data for the grid; filled once in initData and read by index both when a cell is
     * bound and when it is clicked.
     */
    private ArrayList<ImgListBean> ImgList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_img_list;
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        // The title bar's left button closes this screen and returns to whatever started it.
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ImgListActivity.this.finish();
            }
        });

    }

    @Override
    public void initData() {
        // The extra picks one of four fixed groups by exact string equality; any other value adds
        // nothing, so the grid stays empty. For example the running group adds eight entries,
        // shown as four rows of two.
        String type = getIntent().getStringExtra("type");
        if(type.equals("球类")){
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_nq,"篮球"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_zq,"足球"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_pq,"排球"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_wq,"网球"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_ymq,"羽毛球"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_pbq,"乒乓球"));
        }else if(type.equals("健身")){
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_jsc,"健身车"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_pbj,"跑步机"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_tyj,"椭圆机"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_wlq,"握力器"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yl,"哑铃"));
        }else if(type.equals("游泳")){
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yk,"游泳裤"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yy1,"游泳衣"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yyj,"游泳镜"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_ym,"游泳帽"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yyq,"游泳圈"));
        }else if(type.equals("跑步")){
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_kzn,"运动裤男"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_kzl,"运动裤女"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_ydfn,"运动服男"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_ydfl,"运动服女"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_pbn,"跑步鞋男"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_pbl,"跑步鞋女"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_sf,"运动水杯"));
            ImgList.add(new ImgListBean(com.dalvitor.app.R.mipmap.ic_yb,"跑步腰包"));
        }

        // The adapter subclass supplies the binding: each cell reads its entry from ImgList by
        // position.
        ImgListAdapter imgListAdapter = new ImgListAdapter(ImgListActivity.this) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, final int position) {
                RoundCornerImageView2 iv_tupian = holder.getView(com.dalvitor.app.R.id.mImageView);
                TextView tv_leixingming = holder.getView(com.dalvitor.app.R.id.mTextView);
                RelativeLayout rl_item = holder.getView(com.dalvitor.app.R.id.rl_item);

                // getId returns a drawable resource id, which Glide loads and center-crops to fill
                // the rounded image view.
                Glide.with(ImgListActivity.this)
                        .load(ImgList.get(position).getId())
                        .centerCrop().into(iv_tupian);
                tv_leixingming.setText(ImgList.get(position).getName());

                // position is captured when the cell is bound; the click looks the name up again
                // in ImgList and sends it as the "key" extra, which ListActivity uses as its first
                // search term.
                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ImgListActivity.this, ListActivity.class);
                        intent.putExtra("key", ImgList.get(position).getName());
                        ImgListActivity.this.startActivity(intent);
                    }
                });
            }
        };

        // The list goes to the adapter before it is attached; with span count 2, positions 0 and 1
        // fill the first row, 2 and 3 the second, and so on.
        imgListAdapter.updateData(ImgList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(ImgListActivity.this, 2));
        mRecyclerView.setAdapter(imgListAdapter);
        imgListAdapter.notifyDataSetChanged();
    }



}
