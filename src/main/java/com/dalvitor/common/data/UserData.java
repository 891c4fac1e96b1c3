package com.dalvitor.common.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 用户信息 (greenDAO entity; the id is the phone number)
 */
@Entity
public class UserData {
    @Id
    private Long id;
    private String password;
    private String userName;
    private String portrait;
    private int sex;
    private String signature;
    private String address;

    @Keep
    public UserData(Long id, String password, String userName, String portrait, int sex,
            String signature) {
        this(id, password, userName, portrait, sex, signature, null);
    }

    @Generated(hash = 1613582264)
    public UserData(Long id, String password, String userName, String portrait, int sex,
            String signature, String address) {
        this.id = id;
        this.password = password;
        this.userName = userName;
        this.portrait = portrait;
        this.sex = sex;
        this.signature = signature;
        this.address = address;
    }

    @Generated(hash = 1218868456)
    public UserData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
