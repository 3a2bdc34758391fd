/*
 * Holds string constants, so both sides of a key lookup can refer to one field instead of
 * repeating the text. Field names do not always match their value's spelling or case (isGuide,
 * subject, order_time, ShowRooms). When matching a key written elsewhere, compare against the
 * value, not the field name. PWD and USERPWD carry the same description but are different keys
 * with different values.
 */
package com.talvavan.constant;

public class BundleTags {
	public static final String PICLIST = "piclist";
	public static final String TIME = "time";
	public static final String ID = "id";
	/** 首次进入学员程序 */
	public static final String isGuide ="isGuide";
	public static final String URL = "url";
	/** 真实姓名 */
	public static final String NAME = "name";
	/** 城市 */
	public static final String CITY = "city";
	/** 城市编码 */
	public static final String CITYCODE = "city_code";
	public static final String FAVORABLE = "favorable";
	/** 需要传入地区编码 */
	public static final String AREA_CODE = "area_code";
	/** 教练场地 */
	public static final String TRAINING_FIELD = "training_field";
	/** 学员选择时间改变后的预约时间 */
	public static final String order_time = "order_time";
	/** 其他界面选择分类传入时间 */
	public static final String START_TIME = "start_time";

	/** 其他界面选择分类传入时间 */
	public static final String END_TIME = "end_time";
	/** 手机号 */
	public static final String PHONE = "phone";
	/** 密码 */
	public static final String PWD = "pwd";
	/**
	 * Same text as JsonTags.CODE, but the two classes are independent, so changing one leaves the
	 * other unchanged.
	 */
	public static final String CODE = "code";
	/** 类型 */
	public static final String TYPE = "type";
	/** 科目 */
	public static final String subject = "subject";
	/** 余额 */
	public static final String MONEY = "money";
	/** 性别 */
	public static final String SEX = "sex";
	/** 地址 */
	public static final String ADDRESS = "address";
	// 单击事件
	public static final String isClick = "isClick";

	/** 个人信息 */
	public static final String USERINFO = "userInfo";
	/** 验证码 */
	public static final String SMSCODE = "smsCode";

	/** 密码 */
	public static final String USERPWD = "userPWD";
	/** 邮箱 */
	public static final String EMAIL = "email";
	/** 车型 */
	public static final String CARTYPENAME = "car_type_name";
	/** 车型id */
	public static final String CARTYPE = "car_type";
	/** 车牌号 */
	public static final String CARNO = "car_no";
	/** 身份证 */
	public static final String ID_CARD = "id_card";
	/**点击订单传入orderNumber*/
	public static final String ORDERNUMBER="orderNumber";
	/** 教练 */
	public static final String COACH = "Coach";

	// 获取所有城市
	public static final String CityModel = "CityModel";

	// X-Y 坐标
	public static final String XY = "XY";

	// 获取预约教练
	public static final String isAppointCoach = "isAppointCoach";

	// 列表下标
	public static final String position = "position";
	/**
	 * Has the same value as position, so the two fields name one key and cannot hold separate
	 * values in the same container.
	 */
	public static final String POSITION = "position";

	// 获取预约教练 等级
	public static final String CHOOSELEVELE = "chooseLevele";
	public static final String NEEDTITLE = "needTitle";

	// 获取预约教练 等级名称
	public static final String CHOOSELEVELENAM = "chooseLeveleName";
	public static final String ISCHOOSE = "isChoose";

	// 驾考题 型号数据传递
	public static final String TAG_TYPEID = "tag_typeID";
	public static final String TAG_TYPENAME = "tag_typeName";

	/**
	 * Keys match case-sensitively, so the mixed-case value must be used exactly as written.
	 */
	public static final String ShowRooms = "ShowRooms";
	public static final String ORDERID = "orderId";
	public static final String FROMWHICH = "fromWhich";
	//备注
	public static final String remark="remark";

}
