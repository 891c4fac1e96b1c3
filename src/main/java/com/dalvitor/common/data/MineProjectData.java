package com.dalvitor.common.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 我的项目 (greenDAO entity; phone is the owner's user id)
 */
@Entity
public class MineProjectData {
    @Id(autoincrement = true)
    private Long id;
    private long phone;
    private String projectName;
    private String desc;
    private String userName;
    private String contact;
    private String city;
    private String rounds;
    private String industry;
    private String money;
    private boolean isSelect;

    @Generated(hash = 1843640389)
    public MineProjectData(Long id, long phone, String projectName, String desc, String userName,
            String contact, String city, String rounds, String industry, String money,
            boolean isSelect) {
        this.id = id;
        this.phone = phone;
        this.projectName = projectName;
        this.desc = desc;
        this.userName = userName;
        this.contact = contact;
        this.city = city;
        this.rounds = rounds;
        this.industry = industry;
        this.money = money;
        this.isSelect = isSelect;
    }

    @Generated(hash = 1262470165)
    public MineProjectData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPhone() {
        return this.phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRounds() {
        return this.rounds;
    }

    public void setRounds(String rounds) {
        this.rounds = rounds;
    }

    public String getIndustry() {
        return this.industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
