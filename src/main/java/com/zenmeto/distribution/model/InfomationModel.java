/*
 * List-item form of an information article, held as a serializable bean with one getter and one
 * setter per field: text, media links, counters, category, author and flags. Unlike
 * InfoDetailModel, it stores istop as a String, has no is_favorite, and adds whereIn, a local
 * marker with a default value that is not among the documented fields listed above. whereIn
 * changes only through setWhereIn. toString leaves out author, is_rewarded and whereIn.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InfomationModel implements Serializable {

    //["details"] =>	STRING	资讯详细
    //["article_id"] =>	INT	资讯自增ID
    //["cover_url"] =>	STRING	封面图片
    //["is_zan"] =>	是否点过赞
    //["video_url"] =>	视频地址
    //["istop"] =>	是否置顶
    //["views"] =>	阅读量
    //["cate"] =>	咨询分类
    //["create_time"] =>	STRING	创建时间
    //["title"] =>	STRING	资讯标题
    //["images"] =>	ARRAY	图片列表
    //["type"] =>	STRING	类型
    private String details;
    private int article_id;
    private String cover_url;
    private int zan;
    private String video_url;
    /**
     * A String here, while InfoDetailModel keeps istop as an int, so values cannot be copied
     * between the two models without conversion.
     */
    private String istop;
    private int views;
    private InfoTagModel cate;
    private String create_time;
    private int is_zan;
    private String title;
    private String type;
    /**
     * human_time, comments_count, author and is_rewarded are missing from the field list above but
     * are stored in the same plain way.
     */
    private String human_time;
    private ArrayList<String> images;
    /**
     * Stays 0 unless setComments_count is called.
     */
    private int comments_count;
    private UserModel author;
    private int is_rewarded;//		是否已打赏 0表示没 大于0表示打赏的总金额
    /**
     * 用于区分是收藏列表，还是附近后圈
     * 0:默认，后圈
     * 1:收藏
     */
    private int whereIn = 0;

    public int getIs_rewarded() {
        return is_rewarded;
    }

    /**
     * Takes any int, so the 0-or-positive reading in the field note depends on whoever sets it.
     */
    public void setIs_rewarded(int is_rewarded) {
        this.is_rewarded = is_rewarded;
    }

    public int getWhereIn() {
        return whereIn;
    }

    /**
     * Values other than 0 and 1 are stored and returned unchanged; nothing here checks the range.
     */
    public void setWhereIn(int whereIn) {
        this.whereIn = whereIn;
    }

    public UserModel getAuthor() {
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returns the raw string; no parsing to a number or boolean happens here.
     */
    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public InfoTagModel getCate() {
        return cate;
    }

    public void setCate(InfoTagModel cate) {
        this.cate = cate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHuman_time() {
        return human_time;
    }

    public void setHuman_time(String human_time) {
        this.human_time = human_time;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this model's images.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * String fields are quoted and the rest print bare, but istop is printed without quotes even
     * though it is a String, so "1" shows as istop=1.
     */
    @Override
    public String toString() {
        return "InfomationModel{" +
                "details='" + details + '\'' +
                ", article_id=" + article_id +
                ", cover_url='" + cover_url + '\'' +
                ", zan=" + zan +
                ", video_url='" + video_url + '\'' +
                ", istop=" + istop +
                ", views=" + views +
                ", cate=" + cate +
                ", create_time='" + create_time + '\'' +
                ", is_zan=" + is_zan +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", human_time='" + human_time + '\'' +
                ", images=" + images +
                ", comments_count=" + comments_count +
                '}';
    }
}
