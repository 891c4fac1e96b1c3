// Stand-in for com.lljjcoder.citywheel.CityConfig (crazyandcoder citypicker): the picker's settings;
// the app only builds the default one (title "选择城市", province + city + district wheels).
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String title;

    private CityConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title = "选择城市";

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
