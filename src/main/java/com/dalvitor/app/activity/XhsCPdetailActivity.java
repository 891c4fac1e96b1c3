/*
 * Shows one recipe's detail screen: initView binds the title bar, the header and nutrition views
 * and three list containers, then initData passes the launching Intent's "id" extra to getInfo.
 * getInfo posts that id to the recipe-detail endpoint with Retrofit. When the reply arrives it
 * parses it with Gson into CpDetailBean and fills the bound views. Main ingredients, mixtures and
 * cooking steps each become new child views appended to their own LinearLayout, so initView must
 * have run before a reply is handled.
 */
package com.dalvitor.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalvitor.app.data.CpDetailBean;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.view.RoundCornerImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.devio.hi.ui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class XhsCPdetailActivity extends BaseActivity {
    CommonTitleBar titleBar;
    ImageView topIV;
    TextView title_time;
    TextView title_name,recipeDesc,kcal,carbon,protein,fat;
    /**
     * Containers that receive generated rows: ll_add1 the main ingredients, ll_add2 the mixtures,
     * ll_add_stup one inflated view per cooking step.
     */
    LinearLayout ll_add1,ll_add2,ll_add_stup;
    FrameLayout mFrameLayout;
    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_xhs_cp_detail;
    }

    @Override
    public void initView() {
        // The title bar id comes from the imported UI library's R class, while every other id here
        // comes from the app's own R.
        titleBar=findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topIV=findViewById(com.dalvitor.app.R.id.topIv);
        title_time=findViewById(com.dalvitor.app.R.id.title_time);
        recipeDesc=findViewById(com.dalvitor.app.R.id.recipeDesc);
        title_name=findViewById(com.dalvitor.app.R.id.title_name);
        kcal=findViewById(com.dalvitor.app.R.id.kcal);
        carbon=findViewById(com.dalvitor.app.R.id.carbon);
        protein=findViewById(com.dalvitor.app.R.id.protein);
        fat=findViewById(com.dalvitor.app.R.id.fat);
        ll_add1=findViewById(com.dalvitor.app.R.id.ll_add1);
        ll_add2=findViewById(com.dalvitor.app.R.id.ll_add2);
        ll_add_stup=findViewById(com.dalvitor.app.R.id.ll_add_stup);
        mFrameLayout=findViewById(com.dalvitor.app.R.id.mFrameLayout);
    }

    @Override
    public void initData() {
        // The "id" extra is read as a String; if the Intent lacks it, getStringExtra returns null
        // and the request body text becomes {id:null}.
        getInfo(getIntent().getStringExtra("id"));
    }
    private void getInfo(String id){
        // A new Retrofit instance is built on every call with no converter factory, so the
        // endpoint returns a raw ResponseBody and the JSON is parsed by hand with Gson below.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constant.API_codecate).build();
        APi apiService=retrofit.create(APi.class);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        // The body is built by string concatenation and sent with a JSON media type; for id "42"
        // the text is {id:42}.
        Call<ResponseBody> call=apiService.getSCB_List_detail(FormBody.create(mediaType,
                "{id:"+id+"}"));
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse back on the main thread, which is why the views can be touched directly
        // there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply that arrives after the screen is destroyed is dropped: Glide refuses a
                // destroyed activity.
                if(response.body()!=null && !isDestroyed()){
                    try {
                        // string() consumes the body and can throw IOException, which the catch
                        // below only prints, leaving the screen unfilled.
                        String json=response.body().string();
                        Log.e("json_lly",json);
                        CpDetailBean cpDetailBean=new Gson().fromJson(json,CpDetailBean.class);
                        // The recipe sits at data.content.recipe in the reply, and every field
                        // shown below is read from this one object.
                        CpDetailBean.DataBean.ContentBean.RecipeBean recipeBean=cpDetailBean.getData().getContent().getRecipe();
                        String topImg=recipeBean.getCoverImgUrl();
                        // If the cover image fails to load, Glide shows bg_home_defult instead.
                        Glide.with(XhsCPdetailActivity.this)
                                .load(topImg).error(com.dalvitor.app.R.mipmap.bg_home_defult)
                                .into(topIV);
                        titleBar.getCenterTextView().setText(recipeBean.getTitle());
                        title_time.setText(recipeBean.getCookTimeStr());
                        title_name.setText(recipeBean.getTitle());
                        recipeDesc.setText(recipeBean.getRecipeDesc());
                        // Concatenation turns each nutrition value into text before setText
                        // receives it.
                        kcal.setText(""+recipeBean.getKcal());
                        carbon.setText(""+recipeBean.getCarbon());
                        protein.setText(""+recipeBean.getProtein());
                        fat.setText(""+recipeBean.getFat());
                        // Each main ingredient becomes one wrap-content 13sp TextView in
                        // text_color_9 reading name(total); for example, a name "egg" with total
                        // "2" shows egg(2).
                        for(int i=0;i<recipeBean.getMainMaterial().size();i++){
                             TextView textView=new TextView(XhsCPdetailActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, // 宽度设置为自适应内容
                                    LinearLayout.LayoutParams.WRAP_CONTENT  // 高度设置为自适应内容
                            );

                            textView.setLayoutParams(params);
                            textView.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_9));
                            textView.setTextSize(13);
                             textView.setText(recipeBean.getMainMaterial().get(i).getName()+"("+recipeBean.getMainMaterial().get(i).getTotalStr()+")");
                             ll_add1.addView(textView);
                         }
                        // Mixtures use the same row format as the main ingredients but go into
                        // ll_add2.
                        for(int i=0;i<recipeBean.getChargeMixture().size();i++){
                            TextView textView=new TextView(XhsCPdetailActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, // 宽度设置为自适应内容
                                    LinearLayout.LayoutParams.WRAP_CONTENT  // 高度设置为自适应内容
                            );
                            textView.setLayoutParams(params);
                            textView.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_9));
                            textView.setTextSize(13);
                            textView.setText(recipeBean.getChargeMixture().get(i).getName()+"("+recipeBean.getChargeMixture().get(i).getTotalStr()+")");
                            ll_add2.addView(textView);
                        }
                        List<CpDetailBean.DataBean.ContentBean.RecipeBean.StepsBean> steps=recipeBean.getSteps();
                        for(int i=0;i<steps.size();i++){
                           // Each step is inflated without a parent, so its root layout attributes
                           // are not applied, and ll_add_stup supplies default layout params on
                           // addView.
                           View view=View.inflate(XhsCPdetailActivity.this,com.dalvitor.app.R.layout.item_stup_cp,null);
                            TextView textView=view.findViewById(com.dalvitor.app.R.id.tv_title);
                            TextView mTV_content=view.findViewById(com.dalvitor.app.R.id.tv_content);
                            RoundCornerImageView mRoundCornerImageView=view.findViewById(com.dalvitor.app.R.id.iv_image);
                            String img=steps.get(i).getImgUrl();
                            Glide.with(XhsCPdetailActivity.this).load(img)
                                    .into(mRoundCornerImageView);
                            // The label joins the step index with a prefix and a colon, so idx 3
                            // gives 步骤3:.
                            textView.setText("步骤"+steps.get(i).getIdx()+":");
                            mTV_content.setText(steps.get(i).getContent());
                            ll_add_stup.addView(view);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
