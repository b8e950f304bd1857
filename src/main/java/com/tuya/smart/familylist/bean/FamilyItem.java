/*
 * Holds one family entry for the list: its id, display title, selection flag, inviter name and
 * handling status. Identity is the id alone, so two items are equal and hash alike whenever their
 * ids match, whatever their title or selection.
 */
package com.tuya.smart.familylist.bean;

/**
 * 家庭实体类
 */
public class FamilyItem implements IHomeFuncItem {
    public static final int STATUS_TO_JOIN = 1;

    /**
     * 接受
     */
    public static final int STATUS_ACCEPTED = 2;

    /**
     * 拒绝
     */
    public static final int STATUS_REFUSED = 3;
    /**
     * id
     */
    private long id;

    /**
     * 是否选中
     */
    private boolean isChoosed;


    /**
     * 显示标题
     */
    private String title;

    private String inviteName;

    /**
     * 处理状态
     */
    private int dealStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyItem that = (FamilyItem) o;

        // Title, selection, inviter and status are ignored, so list lookups such as contains match
        // an item by id alone.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same as
        // Long.hashCode. For example, id 4294967297 (high half 1, low half 1) hashes to 0.
        return (int) (id ^ (id >>> 32));
    }
}
