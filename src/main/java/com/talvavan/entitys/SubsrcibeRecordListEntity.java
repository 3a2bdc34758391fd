/*
 * Carries a list of appointment records: the outer object holds a count and a DataEntity, which
 * holds a list of OrderListEntity rows. The row layout matches StudyRecordListEntity's field for
 * field, except that order_hours is a String here rather than a float. Code handling both kinds of
 * row therefore cannot share one hour value without converting it. Every member is a plain field
 * with a setter and getter; nothing is validated, and unset fields keep Java's null or zero.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * 预约记录
 */
public class SubsrcibeRecordListEntity extends BaseEntity {

	/**
	 * count is kept separately from the row list, and no code here keeps the two consistent.
	 */
	private int count;
	private DataEntity data;

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public int getCount() {
		return count;
	}

	public DataEntity getData() {
		return data;
	}

	/**
	 * Holds the rows; getOrderList hands back the same list reference that was set, or null before
	 * setOrderList runs.
	 */
	public static class DataEntity {
		private List<OrderListEntity> orderList;

		public void setOrderList(List<OrderListEntity> orderList) {
			this.orderList = orderList;
		}

		public List<OrderListEntity> getOrderList() {
			return orderList;
		}

		public static class OrderListEntity {
			/**
			 * Stored as text, so any arithmetic on it needs parsing first. An empty or non-numeric
			 * value would fail at that parse, not when it is set here.
			 */
			private String order_hours;
			private String training_field;
			private int student_num;
			private int state;
			private String car_type;
			private float level_bf;
			private String id;
			private String coach_id;
			private int category;
			private float level;
			private EvsEntity evs;
			private long start_time;
			private float order_money;
			private String user_picture;
			/**
			 * is_pick, state, category and order_type are bare ints; a field that was never set
			 * reads as 0, so it cannot be told apart from an explicit 0.
			 */
			private int is_pick;
			private int order_type;
			private String coach_name;
			private String mobile_no;

			public void setOrder_hours(String order_hours) {
				this.order_hours = order_hours;
			}

			public void setTraining_field(String training_field) {
				this.training_field = training_field;
			}

			public void setStudent_num(int student_num) {
				this.student_num = student_num;
			}

			public void setState(int state) {
				this.state = state;
			}

			public void setCar_type(String car_type) {
				this.car_type = car_type;
			}

			public void setLevel_bf(float level_bf) {
				this.level_bf = level_bf;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setCoach_id(String coach_id) {
				this.coach_id = coach_id;
			}

			public void setCategory(int category) {
				this.category = category;
			}

			public void setLevel(float level) {
				this.level = level;
			}

			public void setEvs(EvsEntity evs) {
				this.evs = evs;
			}

			public void setStart_time(long start_time) {
				this.start_time = start_time;
			}

			public void setOrder_money(float order_money) {
				this.order_money = order_money;
			}

			public void setUser_picture(String user_picture) {
				this.user_picture = user_picture;
			}

			public void setIs_pick(int is_pick) {
				this.is_pick = is_pick;
			}

			public void setOrder_type(int order_type) {
				this.order_type = order_type;
			}

			public void setCoach_name(String coach_name) {
				this.coach_name = coach_name;
			}

			public void setMobile_no(String mobile_no) {
				this.mobile_no = mobile_no;
			}

			public String getOrder_hours() {
				return order_hours;
			}

			public String getTraining_field() {
				return training_field;
			}

			public int getStudent_num() {
				return student_num;
			}

			public int getState() {
				return state;
			}

			public String getCar_type() {
				return car_type;
			}

			public float getLevel_bf() {
				return level_bf;
			}

			public String getId() {
				return id;
			}

			public String getCoach_id() {
				return coach_id;
			}

			public int getCategory() {
				return category;
			}

			public float getLevel() {
				return level;
			}

			public EvsEntity getEvs() {
				return evs;
			}

			public long getStart_time() {
				return start_time;
			}

			public float getOrder_money() {
				return order_money;
			}

			public String getUser_picture() {
				return user_picture;
			}

			public int getIs_pick() {
				return is_pick;
			}

			public int getOrder_type() {
				return order_type;
			}

			public String getCoach_name() {
				return coach_name;
			}

			public String getMobile_no() {
				return mobile_no;
			}

		}
	}
}
