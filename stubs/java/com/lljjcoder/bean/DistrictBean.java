// Stand-in for com.lljjcoder.bean.DistrictBean (crazyandcoder citypicker): one district of the
// region data file (citywheel/china_city_data.json).
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
