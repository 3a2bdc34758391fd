/*
 * Holds a list of study records as a three-level tree: the outer object carries a count and a
 * DataEntity, DataEntity holds a list of OrderListEntity rows, and each row may carry one
 * EvsEntity. Every type here is a plain holder with one setter and one getter per field and no
 * logic, so values come back exactly as they were set. Objects and the list stay null until a
 * setter assigns them, and numeric fields stay zero.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * 学习记录
 * 
 */
public class StudyRecordListEntity extends BaseEntity{

	/**
	 * count is stored apart from the row list, and nothing here ties it to the list's size, so the
	 * number of rows actually held must be read from the list itself.
	 */
	private int count;
	/**
	 * Null until setData is called, so callers must check getData before reaching the rows.
	 */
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
	 * Wraps the row list; getOrderList returns the very list reference that was set, or null
	 * before any set, and an empty list is kept as given.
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
			 * order_hours and order_money are floats here, so fractional values survive; any
			 * rounding or text formatting is left to whoever reads them.
			 */
			private float order_hours;
			private String training_field;
			private int student_num;
			private int state;
			private String car_type;
			private float level_bf;
			private String id;
			private String coach_id;
			private int category;
			private float level;
			/**
			 * Each row holds at most one EvsEntity, and it stays null when the row was never given
			 * one.
			 */
			private EvsEntity evs;
			/**
			 * A long, so it can hold values beyond the int range; this class does not fix the
			 * unit.
			 */
			private long start_time;
			private float order_money;
			private String user_picture;
			/**
			 * is_pick, state, category and order_type are raw ints with no named values in this
			 * class; a field never set reads as 0, the same as an explicit 0.
			 */
			private int is_pick;
			private int order_type;
			private String coach_name;
			private String mobile_no;

			public void setOrder_hours(float order_hours) {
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

			public float getOrder_hours() {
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

			/**
			 * A single evaluation attached to a row; coach is typed Object, so it holds whatever
			 * was set and callers must check or cast it before use.
			 */
			public static class EvsEntity {
				private String evaluation_content;
				private String sender;
				private Object coach;
				private String accepter;

				public void setEvaluation_content(String evaluation_content) {
					this.evaluation_content = evaluation_content;
				}

				public void setSender(String sender) {
					this.sender = sender;
				}

				public void setCoach(Object coach) {
					this.coach = coach;
				}

				public void setAccepter(String accepter) {
					this.accepter = accepter;
				}

				public String getEvaluation_content() {
					return evaluation_content;
				}

				public String getSender() {
					return sender;
				}

				public Object getCoach() {
					return coach;
				}

				public String getAccepter() {
					return accepter;
				}
			}
		}
	}
}
