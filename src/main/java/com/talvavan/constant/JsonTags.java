/*
 * Holds field-name strings, several with the same values as BundleTags (phone, code, area_code,
 * training_field). The classes are independent, so a change to one value must be made in each
 * class separately. Field names mix upper and lower case; only the string values matter when
 * matching.
 */
package com.talvavan.constant;

public class JsonTags {
	//训练场地
	public static final String training_field="training_field";
	/** 手机号 */
	public static final String PHONE = "phone";

	/** 状态码 */
	public static final String CODE = "code";
	/** 身份 */
	public static final String TYPE = "tyoe";
	/** 订单开始时间 */
	public static final String startTime = "startTime";
	/** 订单结束时间 */
	public static final String endTime = "endTime";
	/** 是否拜师 */
	public static final String is_pick = "is_pick";
	/** 教练坐标 */
	public static final String xy = "xy";

	/** 教练编号 */
	public static final String coach_no = "coach_no";
	/** 教练id */
	public static final String coach_id = "coach_id";
	/** 地区代码 */
	public static final String area_code = "area_code";
	/** 教练名称 */
	public static final String coach_name = "coach_name";
	/** 课程科目 */
	public static final String order_category = "order_category";
	/** 课时 */
	public static final String order_hours = "order_hours";
	/** 教练类型 */
	public static final String coach_type = "coach_type";
	/** 优惠金额 */
	public static final String yh_money = "yh_money";
	/** 优惠券id */
	public static final String coupons_id = "coupons_id";
	/** 流水单号 */
	public static final String s_order = "s_order";

}
