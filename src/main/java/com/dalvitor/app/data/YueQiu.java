/*
 * Builds a fixed, in-memory list of eight sports booking entries covering football, badminton,
 * basketball and table tennis, and hands it out through getList. Each entry is a YueZuQiuList
 * filled only through its setters. Every value is stored as a string, including counts and states.
 * Nothing is read from the network or storage, so each new instance rebuilds the same entries in
 * the same order.
 */
package com.dalvitor.app.data;

import java.util.ArrayList;
import java.util.List;

public class YueQiu {

    /**
     * Package-private and filled only by the constructor; the list order is the order entries are
     * added below, so index 0 is the 8-a-side football league.
     */
    List<YueZuQiuList> list = new ArrayList<>();

    /**
     * Returns the field itself rather than a copy, so a caller that adds or removes items changes
     * the list seen by every other holder of this instance.
     */
    public List<YueZuQiuList> getList() {
        return list;
    }

    public YueQiu() {
        YueZuQiuList item = new YueZuQiuList();
        item.setAdss("8人场地，腾龙，奥体。");
        item.setEndTime("7.26号前截止");
        item.setNum("12");
        // The title keeps its embedded blank lines, which appear as line breaks wherever it is
        // displayed as-is.
        item.setTitle("精彩杯第三届8人足球业余联赛报名中7.26号截止。\n" +
                        "\n" +
                        "每队押金500元，参赛证件2元一个。1寸照片2张，红牌两张押金不退，球费裁判费AA。\n" +
                        "\n" +
                        "\n");
        item.setPrice("每队押金500元，参赛证件2元一个。红牌两张押金不退，球费裁判费AA。每队至少12人");
        item.setState("8");
        item.setTime("2021-06-26 13:41:27");
        item.setPhone("13800000000");
        item.setType("足球");
        list.add(item);

        // Each block creates a fresh YueZuQiuList before setting fields and adding it. Reusing one
        // object would put the same instance in the list several times, all showing the last
        // values set.
        item = new YueZuQiuList();
        item.setAdss("羽毛球场A号球场");
        item.setEndTime("每周五报名截止");
        item.setNum("6");
        item.setTitle("周末2小时固定场");
        item.setPrice("每小时40元");
        item.setState("3");
        item.setTime("2021-06-26 13:41:27");
        item.setType("羽毛球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("5人足球场9号球场");
        item.setEndTime("每周三报名截止");
        item.setNum("15");
        item.setTitle("每周四7-9固定场养生组5人");
        item.setPrice("每人28");
        item.setState("5");
        item.setTime("2021-06-26 13:41:27");
        item.setType("足球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("5人足球场1号球场");
        item.setEndTime("每周三报名截止");
        item.setNum("15");
        item.setTitle("每周四7-9固定场对抗组5人");
        item.setPrice("线下AA");
        item.setTime("2021-06-26 13:41:27");
        item.setState("5");
        item.setType("足球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("篮球场");
        item.setEndTime("每周三报名截止");
        // The headcount is free text here, so code that parses num as an integer must handle
        // non-numeric values like this one as well as digits like "12".
        item.setNum("不限");
        item.setTitle("散人篮球场5元一人，一小时100元");
        item.setPrice("每小时100元");
        item.setState("2");
        item.setTime("2021-06-26 13:41:27");
        item.setType("篮球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("C馆乒乓球场地");
        item.setEndTime("每周三报名截止");
        item.setNum("不限");
        item.setTitle("乒乓球大厅场地收费标准：\n" +
                "\n" +
                "晨练：05:00—08:00 10元/次\n" +
                "\n" +
                "白天：08:00—16:00 15元/小时\n" +
                "\n" +
                "晚上：16:00—21:30 30元/小时");
        item.setPrice("乒乓球大厅场地收费标准：\n" +
                "\n" +
                "晨练：05:00—08:00 10元/次\n" +
                "\n" +
                "白天：08:00—16:00 15元/小时\n" +
                "\n" +
                "晚上：16:00—21:30 30元/小时");
        item.setState("2");
        // From here on, time holds free text instead of the timestamp format used above, so it
        // cannot be parsed as a date for every entry.
        item.setTime("长期有效");
        item.setType("乒乓球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("B馆羽毛球场地");
        item.setEndTime("每周三报名截止");
        item.setNum("不限");
        item.setTitle("羽毛球大厅场地收费标准：\n" +
                        "\n" +
                        "晨练：05:00—08:00 10元/次\n" +
                        "\n" +
                        "白天：08:00—16:00 30元/小时\n" +
                        "\n" +
                        "晚上：16:00—21:30 40元/小时");
        item.setPrice("羽毛球大厅场地收费标准：\n" +
                "\n" +
                "晨练：05:00—08:00 10元/次\n" +
                "\n" +
                "白天：08:00—16:00 30元/小时\n" +
                "\n" +
                "晚上：16:00—21:30 40元/小时");
        item.setState("9");
        item.setTime("长期有效");
        item.setType("羽毛球");
        item.setPhone("13800000000");
        list.add(item);

        item = new YueZuQiuList();
        item.setAdss("羽毛球场F号球场");
        item.setEndTime("每周三报名截止");
        item.setNum("6");
        item.setTitle("周四晚2小时固定场");
        item.setPrice("每小时40元");
        item.setState("9");
        item.setTime("长期有效");
        item.setType("羽毛球");
        item.setPhone("13800000000");
        list.add(item);
    }
}
