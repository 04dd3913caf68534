/*
 * Models a circle parsed from JSON, with its counts, creator and poster, plus local UI state
 * (selected, following) that no key maps. Style and status are integers matching the constants
 * below. Several getters supply defaults for absent data: style 0, empty thumbnail and image, and
 * zero counts when the count object is missing.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Circle extends BaseObject {
	@Key("id")
	private Integer id;
	@Key("name")
	private String name;
    @Key("description")
    private String intro;
    @Key("member_alias")
    private String memberAlias;
	@Key("thumbnail")
	private String thumbnail;
	@Key("image")
	private String image;
	@Key("style")
	private Integer style;
    /**
     * A primitive int, so a missing key reads as 0, STATUS_NOT_JOINED.
     */
    @Key("status")
    private int status;
	@Key("count")
	private CircleCount circleCount;
    @Key("creator")
    private Editor creator;
    @Key("poster")
    private Editor poster;



	/**
	 * Builds a local placeholder carrying only a name; its id stays null.
	 */
	public static Circle selfPage() {
		Circle circle = new Circle();
		circle.name = "个人主页";
		return circle;
	}

	/**
	 * Returns a new empty list on every call.
	 */
	public static List<Circle> getAll() {
		return new ArrayList<>();
	}

   
    public final static int STYLE_UNOFFICIAL = 0;
    public static final int STYLE_OFFICIAL = 1;

    // 未加入
    public final static int STATUS_NOT_JOINED = 0;
    // 已加入
    public final static int STATUS_JOINED = 1;
    // 待验证邀请
    public final static int STATUS_INVITED = 2;
    // 协作者
    public final static int STATUS_EDITOR = 3;
    // 创建者
    public final static int STATUS_CREATOR = 4;

    public Integer getStyle() {
        // An absent style reads as 0, STYLE_UNOFFICIAL.
        return style == null ? 0 : style;
    }

    /**
     * Has no Key, so parsing never sets it; it starts false and changes only via setSelected.
     */
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Circle() {

	}

    public Circle(Integer id) {
        this.id = id;
    }

    /**
     * Boxed Integer: null for circles made by the no-arg constructor or selfPage, so unboxing it
     * into an int throws.
     */
    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

	public String getThumbnail() {
		return thumbnail == null ? "" : thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public CircleCount getCircleCount() {
		return circleCount;
	}

	public void setCircleCount(CircleCount circleCount) {
		this.circleCount = circleCount;
	}

    public String getIntro() {
        return intro;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

	/**
	 * Adds editors and members, where getEditors already adds 1. For example, raw editors 2 and
	 * members 5 give 3 + 5 = 8. Returns 0 when the count object is absent.
	 */
	public int getMemberCount() {
		if (circleCount != null) {
			return circleCount.getEditors() + circleCount.getMembers();
		}
		return 0;
	}

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

	public int getStoriesCount() {
		if (circleCount != null) {
			return circleCount.getStories();
		}
		return 0;
	}

    /**
     * Like selected, this is local state with no Key and starts false.
     */
    private boolean following;

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollowing() {
        return following;
    }

    public Editor getCreator() {
        return this.creator;
    }

    public Editor getPoster() {
        return poster;
    }

}
