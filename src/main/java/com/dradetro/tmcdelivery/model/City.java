/*
 * Holds one city entry: a code string, a Chinese name, two romanized spellings, a common flag and
 * an Integer privilege, and sorts solely by privilege through compareTo.
 */
package com.dradetro.tmcdelivery.model;

/**
 * 
 * 城市名称
 */
public class City implements Comparable {
    private String threeword;
    private String chinese;
    private boolean isCommon;
    private String pinyin;
    private String py;
    private Integer privilege;


    /**
     * Sorts ascending by privilege, so two cities with equal privilege compare as 0 regardless of
     * name; a non-City argument throws ClassCastException, and a null privilege on either side
     * throws NullPointerException.
     */
    public int compareTo(final Object o) {
        return privilege.compareTo(((City) o).getPrivilege());
    }

    public String getThreeword() {
        return threeword;
    }

    public void setThreeword(final String threeword) {
        this.threeword = threeword;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(final String chinese) {
        this.chinese = chinese;
    }

    public boolean isCommon() {
        return isCommon;
    }

    public void setCommon(final boolean isCommon) {
        this.isCommon = isCommon;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(final String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPy() {
        return py;
    }

    public void setPy(final String py) {
        this.py = py;
    }

    public Integer getPrivilege() {
        return privilege;
    }

    public void setPrivilege(final Integer privilege) {
        this.privilege = privilege;
    }

}
