// Stand-in for com.lljjcoder.style.citypickerview.CityPickerView (crazyandcoder citypicker): a
// dialog with three wheels (province, city, district, android NumberPickers) over the region data
// file that ships with it (com/lljjcoder/citywheel/china_city_data.json, read from the classpath),
// "取消" / "确定" buttons, and the listener told of the choice.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static final String DATA_FILE = "/com/lljjcoder/citywheel/china_city_data.json";

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        try (InputStream in = CityPickerView.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException("region data missing: " + DATA_FILE);
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the title is taken from the config in this stub, whereas the library's config also sets
     * which wheels show and how they look.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || provinces.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker provinceWheel = wheel(wheels);
        final NumberPicker cityWheel = wheel(wheels);
        final NumberPicker districtWheel = wheel(wheels);
        root.addView(wheels);

        fill(provinceWheel, names(provinces));
        fillCities(provinceWheel, cityWheel, districtWheel);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillCities(provinceWheel, cityWheel, districtWheel));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillDistricts(provinceWheel, cityWheel, districtWheel));

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            ProvinceBean province = provinces.get(provinceWheel.getValue());
            List<CityBean> cities = province.getCityList();
            CityBean city = cities.isEmpty() ? null : cities.get(cityWheel.getValue());
            List<DistrictBean> districts = city == null ? new ArrayList<>() : city.getCityList();
            DistrictBean district = districts.isEmpty() ? null : districts.get(districtWheel.getValue());
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fillCities(NumberPicker provinceWheel, NumberPicker cityWheel, NumberPicker districtWheel) {
        fill(cityWheel, names(provinces.get(provinceWheel.getValue()).getCityList()));
        fillDistricts(provinceWheel, cityWheel, districtWheel);
    }

    private void fillDistricts(NumberPicker provinceWheel, NumberPicker cityWheel, NumberPicker districtWheel) {
        List<CityBean> cities = provinces.get(provinceWheel.getValue()).getCityList();
        List<DistrictBean> districts = cities.isEmpty()
                ? new ArrayList<>() : cities.get(cityWheel.getValue()).getCityList();
        fill(districtWheel, names(districts));
    }

    /** An empty column shows a blank entry and stays at 0. */
    private static void fill(NumberPicker picker, String[] values) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(0);
        picker.setVisibility(values.length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private static String[] names(List<?> beans) {
        String[] out = new String[beans.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(beans.get(i));
        }
        return out;
    }
}
