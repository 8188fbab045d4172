/*
 * Full record of one information article: body text, cover, video and image links, counters,
 * category, author, and like, top, favorite and reward fields. It is a plain serializable bean
 * with one getter and one setter per field and no logic linking them. The flags are plain ints,
 * and is_rewarded doubles as an amount, so 0 means not rewarded and any positive value is the
 * total. toString lists every field except is_rewarded and is_favorite.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoDetailModel implements Serializable {

    private String details;
    private int article_id;
    private int comments_count;
    private String cover_url;
    /**
     * zan and is_zan are separate ints that are stored and set independently; nothing here keeps
     * them consistent.
     */
    private int zan;
    private String video_url;
    private int istop;
    private int views;
    /**
     * The category reuses the tag model type, so its details come from that model.
     */
    private InfoTagModel cate;
    private String create_time;
    private int is_zan;
    private String title;
    /**
     * Images are held as an ArrayList of strings; the getter and setter pass the list itself
     * around rather than a copy.
     */
    private ArrayList<String> images;
    private String type;
    /**
     * Kept apart from create_time; nothing here derives one from the other, so whoever builds the
     * model must fill both.
     */
    private String human_time;
    private UserModel author;
    private int is_rewarded;//		是否已打赏 0表示没 大于0表示打赏的总金额
    /**
     * An int flag like is_zan; no range check is applied to it here.
     */
    private int is_favorite;

    public int getIs_rewarded() {
        return is_rewarded;
    }

    /**
     * Accepts any int, including negatives, so the 0-or-positive reading depends on whoever sets
     * it.
     */
    public void setIs_rewarded(int is_rewarded) {
        this.is_rewarded = is_rewarded;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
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

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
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

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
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

    /**
     * Returns the stored list itself, so changes made by the caller alter this model's images.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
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

    public UserModel getAuthor() {
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    /**
     * String fields are wrapped in single quotes and numbers or nested models print bare, so a
     * null title prints as title='null'.
     */
    @Override
    public String toString() {
        return "InfoDetailModel{" +
                "details='" + details + '\'' +
                ", article_id=" + article_id +
                ", comments_count=" + comments_count +
                ", cover_url='" + cover_url + '\'' +
                ", zan=" + zan +
                ", video_url='" + video_url + '\'' +
                ", istop=" + istop +
                ", views=" + views +
                ", cate=" + cate +
                ", create_time='" + create_time + '\'' +
                ", is_zan=" + is_zan +
                ", title='" + title + '\'' +
                ", images=" + images +
                ", type='" + type + '\'' +
                ", human_time='" + human_time + '\'' +
                ", author=" + author +
                '}';
    }
}
