/*
 * Builds server addresses. Each static method appends a fixed path to a base returned by App,
 * either getCommonAddress or getWebServiceAddress; one method instead returns a fixed absolute
 * address. Nothing is cached here, so App supplies the base again on every call. Paths are
 * appended with no separator, so the base must provide any trailing slash.
 */
package com.talvavan.constant;

import com.talvavan.App;

public class UrlConstants {

	/**
	 * 学员协议
	 *
	 * @return
	 */
	public static String getUserAgreementUrl() {
		// Does not depend on App, so changing the server base leaves this address unchanged.
		return "http://app.example:8081/sktPicture/student/student.html";
	}

	/**
	 * 注册接口
	 *
	 * @return
	 */
	public static String getRegisterUrl() {
		// If getCommonAddress returns B, the result is B followed directly by wsSt/register, with
		// nothing inserted between them.
		return App.getCommonAddress() + "wsSt/register";
	}

	/** 获取信息接口 */
	public static String getSmsUrl() {
		return App.getCommonAddress() + "message/receiveMessage";
	}

	/**
	 * 检定登录接口
	 *
	 * @return
	 */
	public static String getLogingUrl() {
		return App.getCommonAddress() + "wsSt/login";
	}

	/**
	 * 忘記密碼
	 *
	 * @return
	 */
	public static String getForgetUrl() {
		return App.getCommonAddress() + "wsSt/forgetPassword";
	}

	/**
	 * 修改密碼
	 *
	 * @return
	 */
	public static String getchangePwdUrl() {
		return App.getCommonAddress() + "wsSt/updatePassword";
	}

	/**
	 * 修改学员信息数据接口
	 *
	 * @return
	 */
	public static String getpdateUserInfoUrl() {
		return App.getCommonAddress() + "wsSt/updateUserInfo";
	}

	/**
	 * 教练列表
	 *
	 * @return
	 */
	public static String getCoachDataUrl() {
		// Uses getWebServiceAddress, unlike the account methods above. The base differs from
		// method to method, so check which one applies before reusing a path elsewhere.
		return App.getWebServiceAddress() + "wsSt/listCoach";
	}

	/**
	 * 获取评论列表
	 *
	 * @return
	 */
	public static String getCoachEvaluListUrl() {
		return App.getWebServiceAddress() + "wsSt/listEvaluation";
	}

	/**
	 * 提交评论
	 *
	 * @return
	 */
	public static String saveEvaluation() {
		return App.getWebServiceAddress() + "wsSt/saveEvaluation";
	}

	/**
	 * 城市列表
	 *
	 * @return
	 */
	public static String getCityListUrl() {
		// City, country and message-list paths use getCommonAddress, even though the nearby coach
		// and order paths use the other base.
		return App.getCommonAddress() + "wsSt/listCity";
	}
	/**
	 * 所有城市列表
	 *
	 * @return
	 */
	public static String allCity() {
		return App.getCommonAddress() + "wsSt/allCity";
	}
	/**
	 * 提交问题
	 *
	 * @return
	 */
	public static String getAskCompUrl() {
		return App.getCommonAddress() + "wsSt/saveAskComp";
	}

	/**
	 * 获取价格列表
	 *
	 * @return
	 */
	public static String getOrderPriceUrl() {
		return App.getWebServiceAddress() + "wsSt/listOrderPrice";
	}

	/**
	 * 提交报名信息
	 *
	 * @return
	 */
	public static String getSaveApplyUrl() {
		return App.getWebServiceAddress() + "wsSt/saveBM";
	}

	/**
	 * 支付返回
	 *
	 * @return
	 */
	public static String gePayReturnUrl() {
		return App.getWebServiceAddress() + "pay/payReturn";
	}
	/**
	 * 保存试卷
	 *
	 * @return
	 */
	public static String getSaveExaminationUrl() {
		return App.getWebServiceAddress() + "wsSt/saveKS";
	}
	/**
	 * 训练场地列表
	 *
	 * @return
	 */
	public static String getrainingFieldListUrl() {
		return App.getWebServiceAddress() + "wsSt/trainingFieldList";
	}
	/**
	 * 保存订单
	 *
	 * @return
	 */
	public static String getSaveOrderUrl() {
		return App.getWebServiceAddress() + "wsSt/saveOrder";
	}

	/**
	 * 以领取教练
	 *
	 * @return
	 */
	public static String listGrapOrderCoach() {
		return App.getWebServiceAddress() + "wsSt/listGrapOrderCoach";
	}
/**
 * 获取订单列表（包括当前学员的所有订单）
 * @return
 */
	public static String orderAllList() {
		// The method name says orderAllList, but the path is newOrderAllList.
		return App.getWebServiceAddress() + "wsSt/newOrderAllList";
	}

	/**
	 * 消息推送接口跟据flow
	 * @return
	 */
	public static String sorderInfo() {
		return App.getWebServiceAddress() + "message/sorderInfo";
	}
	/**
	 * 获取推送报名相信消息
	 * @return
	 */
	public static String sBmInfo() {
		return App.getWebServiceAddress() + "message/sBmInfo";
	}
	/**
	 * 学员考试消息推送
	 * @return
	 */
	public static String cksInfo() {
		return App.getWebServiceAddress() + "message/cksInfo";
	}
	public static String pushMessageByAction() {
		return App.getWebServiceAddress() + "message/pushMessageByAction";
	}

	/**消息列表*/
	public static String messageRecordList(){
		// Message record and removal paths use getCommonAddress, while the message push paths
		// above use getWebServiceAddress.
		return App.getCommonAddress()+"message/messageRecordList";
	}
	/**优惠券列表*/
	public static String newuseCouponsRecordList(){
		return App.getCommonAddress()+"wsSt/newuseCouponsRecordList";
	}
	/** 消息删除*/
	public static String removeMessage(){
		return App.getCommonAddress()+"message/removeMessage";
	}
	/**获取国家选择分类*/
	public static String listCountry(){
		return App.getCommonAddress()+"wsSt/listCountry";
	}

/***
 * 1、获取门店数据
 */
	public  static String listStore(){
		return App.getWebServiceAddress()+"wsSt/listStore";
	}
	/***
	 * 2、获取门店详细信息
	 */
	public  static String storeInfo(){
		return App.getWebServiceAddress()+"wsSt/storeInfo";
	}

	/***
	 * 3、获取轮播图
	 */
	public  static String listPicture(){
		return App.getWebServiceAddress()+"wsSt/listPicture";
	}

	/***
	 * 4、订单操作记录
	 */
	public  static String orderRecordList(){
		return App.getWebServiceAddress()+"wsSt/orderRecordList";
	}

	/***
	 * 5、订单列表
	 */
	public  static String orderList(){
		return App.getWebServiceAddress()+"wsSt/orderList";
	}

	/***
	 * 6、用户申请退款
	 */
	public  static String saveOrderReturn(){
		return App.getWebServiceAddress()+"wsSt/saveOrderReturn";
	}

	/***
	 * 7、确认订单
	 */
	public  static String comfireOrder(){
		return App.getWebServiceAddress()+"wsSt/comfireOrder";
	}

	/***
	 * 8、获取选择订单时间
	 */
	public  static String verifyDate(){
		return App.getWebServiceAddress()+"wsSt/verifyDate";
	}

	/***
	 * 9、优惠券使用列表
	 */
	public  static String useCouponsRecordList(){
		// Uses getWebServiceAddress, while newuseCouponsRecordList builds on getCommonAddress, so
		// the two coupon lists can resolve against different bases.
		return App.getWebServiceAddress()+"wsSt/useCouponsRecordList";
	}

	/***
	 * 10、退出登陆
	 */
	public  static String onclose(){
		// Logout uses getCommonAddress, the same base as login.
		return App.getCommonAddress()+"wsSt/onclose";
	}

	/***
	 * 查询学员报名信息
	 */
	public  static String findSBmInfo(){
		return App.getWebServiceAddress()+"wsSt/findSBmInfo";
	}

	/**
	 * 检测版本
	 * @return
	 */
	public static String verLine() {
		// verLine and version return the same address, so callers of either reach one endpoint.
		return App.getCommonAddress() + "message/version";
	}

	/**
	 * 检测版本
	 * @return
	 */
	public static String version() {
		return App.getCommonAddress() + "message/version";
	}
	/**
	 * 查询休息日
	 * @return
	 */
	public static String findSBmDays() {
		// Unlike findSBmInfo, this builds on getCommonAddress.
		return App.getCommonAddress() + "wsSt/findSBmDays";
	}

}
