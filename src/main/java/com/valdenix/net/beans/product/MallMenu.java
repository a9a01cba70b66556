/*
 * Plain serializable record for one mall menu entry, with public fields and no logic; productNum
 * is an int that reads 0 when unset, while sort and menuStatus may be null.
 */
package com.valdenix.net.beans.product;

import java.io.Serializable;

public class MallMenu implements Serializable {
	public Long menuId;
	public String creator;
	public String createTime;
	public String editTime;
	public String editor;
	public String location;
	public String tenantId;
	public int productNum;
	public String videoTitle;
	public String videoSubTitle;
	public String videoIcon;
	public String videoUrl;
	public Integer sort;
	public Integer menuStatus;
	public String menuName;
}
