/*
 * Holds one doctor's profile as raw strings, with display getters that turn empty values into
 * placeholder or formatted text. The whole object, including its nested list of schedule entries,
 * can move between Android components as a Parcel. Plain getters return fields unchanged. The
 * display getters (getHospital, getGrade, getDescribe, getHospital_introduces, getAsk_prices,
 * getAskPicek, getIsFavorites) build their text on each call and store nothing. writeToParcel and
 * the Parcel constructor must keep the same field order, and PlanTimeModel follows the same rule
 * for its own fields.
 */
package com.lib.framework.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 医生个人信息
 */
public class DoctorInfoModel implements Parcelable {

    private String doctor_id;
    private String nickname;
    private String sex;
    private String hospital;
    private String department;
    private String grade;
    private String hospital_introduce;
    private String ask_price;
    private String headurl;
    private String type;
    private String server_num;
    /**
     * Public and primitive, so it starts as false and can be set directly or through setIscheck;
     * in a Parcel it takes one byte.
     */
    public boolean ischeck;
    private String score_precent;
    private String favorites_count;
    private String id;
    private String status;
    private String distance;
    /**
     * Both lists may be null: Parcel writeStringList and writeTypedList accept null, and the
     * matching create calls then return null, so a null list survives a round trip.
     */
    private List<String> tags;
    private String favorites_id;
    private String service_price;
    private List<PlanTimeModel> plan_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PlanTimeModel> getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(List<PlanTimeModel> plan_time) {
        this.plan_time = plan_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHospital() {
        // TextUtils.isEmpty treats null and "" alike, so both return the placeholder "暂无介绍" and
        // the result is never null.
        return TextUtils.isEmpty(hospital) ? "暂无介绍" : hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        // Unlike getHospital, an empty department becomes an empty string rather than a
        // placeholder, so the result is still never null.
        return TextUtils.isEmpty(department) ? "" : department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGrade() {
        return TextUtils.isEmpty(grade) ? "暂无介绍" : grade;
    }

    public String getDescribe() {
        // Joins grade and hospital on two lines only when grade is present; with an empty grade
        // the whole result is the single placeholder and hospital is ignored. Example: grade "A"
        // and hospital null give "A\n暂无介绍"; grade null and hospital "B" give "暂无介绍".
        return TextUtils.isEmpty(grade) ? "暂无介绍" : grade + "\n" + (TextUtils.isEmpty(hospital) ? "暂无介绍" : hospital);
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHospital_introduce() {
        return hospital_introduce;
    }

    public String getHospital_introduces() {
        // The label "擅长技能:" is prefixed in both cases, so an empty introduction yields the label
        // plus the placeholder rather than an empty string.
        return TextUtils.isEmpty(hospital_introduce) ? "擅长技能:暂无介绍" : "擅长技能:" + hospital_introduce;
    }

    public void setHospital_introduce(String hospital_introduce) {
        this.hospital_introduce = hospital_introduce;
    }

    public String getAsk_price() {
        return ask_price;
    }

    public String getAsk_prices() {
        // Appends the unit to the raw price text without parsing it, so "30" becomes "30元/次"; null
        // or empty gives "未知".
        return TextUtils.isEmpty(ask_price) ? "未知" : ask_price + "元/次";
    }

    public void setAsk_price(String ask_price) {
        this.ask_price = ask_price;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServer_num() {
        return server_num;
    }

    public void setServer_num(String server_num) {
        this.server_num = server_num;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getScore_precent() {
        return score_precent;
    }

    public void setScore_precent(String score_precent) {
        this.score_precent = score_precent;
    }


    public String getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(String favorites_count) {
        this.favorites_count = favorites_count;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getFavorites_id() {
        return favorites_id;
    }

    public void setFavorites_id(String favorites_id) {
        this.favorites_id = favorites_id;
    }

    public String getIsFavorites() {
        // Picks the label from favorites_id alone: any non-empty id gives "已关注", and null or empty
        // gives "关注".
        return TextUtils.isEmpty(favorites_id) ? "关注" : "已关注";
    }

    public boolean getIsFavoritesByBoolean() {
        // True exactly when favorites_id is null or empty, the same case in which getIsFavorites
        // returns "关注".
        return TextUtils.isEmpty(favorites_id);
    }

    public String getAskPicek() {
        // An empty price gives "未知". Otherwise the text is parsed as a BigDecimal and compared
        // with zero using compareTo, which ignores scale, so "0" and "0.00" both give "立即咨询(免费)"
        // while "20" gives "立即咨询(20元)". Text that is not a decimal number makes the BigDecimal
        // constructor throw NumberFormatException.
        return TextUtils.isEmpty(ask_price) ? "未知" : new BigDecimal(String.valueOf(ask_price)).compareTo(new BigDecimal(String.valueOf("0"))) == 0 || TextUtils.isEmpty(ask_price) ? "立即咨询(免费)" : "立即咨询(" + ask_price + "元)";
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back one to one. Here
     * score_precent comes before server_num, which differs from the declaration order. An added or
     * moved field must change both methods at the same position, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.hospital);
        dest.writeString(this.department);
        dest.writeString(this.grade);
        dest.writeString(this.hospital_introduce);
        dest.writeString(this.ask_price);
        dest.writeString(this.headurl);
        dest.writeString(this.type);
        dest.writeString(this.score_precent);
        dest.writeString(this.server_num);
        dest.writeString(this.favorites_count);
        dest.writeString(this.id);
        dest.writeString(this.status);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.tags);
        dest.writeString(this.distance);
        dest.writeString(this.favorites_id);
        dest.writeString(this.service_price);
        // Each entry is written by its own writeToParcel, so the reader needs
        // PlanTimeModel.CREATOR to rebuild the list.
        dest.writeTypedList(this.plan_time);
    }

    /**
     * Starts with every field null except ischeck, which is false; values are then filled in
     * through the setters.
     */
    public DoctorInfoModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any change in order makes later reads return
     * values meant for other fields.
     */
    protected DoctorInfoModel(Parcel in) {
        this.doctor_id = in.readString();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.hospital = in.readString();
        this.department = in.readString();
        this.grade = in.readString();
        this.hospital_introduce = in.readString();
        this.ask_price = in.readString();
        this.headurl = in.readString();
        this.type = in.readString();
        this.score_precent = in.readString();
        this.server_num = in.readString();
        this.favorites_count = in.readString();
        this.id = in.readString();
        this.status = in.readString();
        this.ischeck = in.readByte() != 0;
        this.tags = in.createStringArrayList();
        this.distance = in.readString();
        this.favorites_id = in.readString();
        this.service_price = in.readString();
        this.plan_time = in.createTypedArrayList(PlanTimeModel.CREATOR);
    }

    public static final Creator<DoctorInfoModel> CREATOR = new Creator<DoctorInfoModel>() {
        @Override
        public DoctorInfoModel createFromParcel(Parcel source) {
            return new DoctorInfoModel(source);
        }

        @Override
        public DoctorInfoModel[] newArray(int size) {
            return new DoctorInfoModel[size];
        }
    };

    /**
     * A single schedule entry with a date held as a long, shop details, a price string and a list
     * of strings. It is written inside a DoctorInfoModel parcel by writeTypedList and restored
     * through this class's CREATOR.
     */
    public static class PlanTimeModel implements Parcelable {
        /**
         * A primitive long, so unlike the other fields it defaults to 0 and is never null.
         */
        private long plan_date;
        private String xm_time;
        private String shop_id;
        private String logo_url;
        private String shop_name;
        private String address;
        private String server_price;
        private String id;
        private List<String> optometry;


        public List<String> getOptometry() {
            return optometry;
        }

        public void setOptometry(List<String> optometry) {
            this.optometry = optometry;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getPlan_date() {
            return plan_date;
        }

        public void setPlan_date(long plan_date) {
            this.plan_date = plan_date;
        }

        public String getXm_time() {
            return xm_time;
        }

        public void setXm_time(String xm_time) {
            this.xm_time = xm_time;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getServer_price() {
            return server_price;
        }

        public void setServer_price(String server_price) {
            this.server_price = server_price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same contract as the outer class: this order must match the Parcel constructor below,
         * beginning with writeLong for plan_date.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.plan_date);
            dest.writeString(this.xm_time);
            dest.writeString(this.shop_id);
            dest.writeString(this.logo_url);
            dest.writeString(this.shop_name);
            dest.writeString(this.address);
            dest.writeString(this.server_price);
            dest.writeString(this.id);
            dest.writeStringList(this.optometry);
        }

        public PlanTimeModel() {
        }

        protected PlanTimeModel(Parcel in) {
            this.plan_date = in.readLong();
            this.xm_time = in.readString();
            this.shop_id = in.readString();
            this.logo_url = in.readString();
            this.shop_name = in.readString();
            this.address = in.readString();
            this.server_price = in.readString();
            this.id = in.readString();
            this.optometry = in.createStringArrayList();
        }

        /**
         * Used directly and also by createTypedArrayList in the outer Parcel constructor; newArray
         * only allocates an array of nulls.
         */
        public static final Creator<PlanTimeModel> CREATOR = new Creator<PlanTimeModel>() {
            @Override
            public PlanTimeModel createFromParcel(Parcel source) {
                return new PlanTimeModel(source);
            }

            @Override
            public PlanTimeModel[] newArray(int size) {
                return new PlanTimeModel[size];
            }
        };
    }
}
