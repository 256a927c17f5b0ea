/*
 * Holds one question's detail record: the asker's profile fields, price and status codes, and
 * nested lists of optometry entries, electronic entries with two groups of images, audio clips,
 * comments, doctors, case history and images. Nearly all values are kept as strings and pass in
 * and out through plain getters and setters. A few derived getters turn raw values into display
 * text: a sex code becomes a label, an empty text field becomes one shared fallback label, and the
 * int create_time goes through DateUtils. No method validates or changes the stored data.
 */
package com.lib.framework.bean;

import android.text.TextUtils;

import com.lib.utils.DateUtils;

import java.util.List;

/**
 * No field has an initial value, so the getter of any field never set returns null, or 0 for
 * create_time. Only the derived getters substitute text for a missing value.
 */
public class QAndADetailsModel {

    private String  question_id;
    private String  user_id;
    private String  content;
    private String  archives_id;
    private String  nickname;
    /**
     * Stored as text; getAges appends its suffix to it without parsing it as a number.
     */
    private String  age;
    private String  sex;
    private String  address;
    private String  cellphone;
    /**
     * Kept as text, and no arithmetic is done on it here, so any numeric use requires the caller
     * to parse it first.
     */
    private String  price;
    /**
     * Both status codes are plain strings that nothing in this class compares or restricts.
     */
    private String  status;
    private String  pay_status;
    private String  answer_id;
    private String  headurl;
    private int     create_time;
    /**
     * Unlike the other lists, this one is public and has no accessors, so callers read and assign
     * it directly; it is null until assigned.
     */
    public  List<ImageBean> image;
    private List<OptometryBean> optometry;
    private List<ElectronicBean> electronic;
    private List<AudioBean> audio;
    private List<CommentBean> comment;
    private List<DoctorBean> doctor;
    private List<CaseBean> cases;

    /**
     * TextUtils.equals treats null against a non-null string as unequal, so a null sex skips both
     * branches. Code "1" gets the first label and "2" the second. Any other code, such as "0" or
     * "3", gets the same fallback label that the other derived getters use.
     */
    public String getSexImpi(){
        if (TextUtils.equals("1",sex)){
            return "男";
        }else if (TextUtils.equals("2",sex)){
            return "女";
        }
        return "未知";
    }

    /**
     * Formats create_time for display through DateUtils.format2 with mode 3; the stored value is an int,
     * so it cannot hold a millisecond timestamp and is passed as is.
     */
    public String getCreateTimes(){
        // An unset create_time is 0, and that 0 is what gets formatted.
        return DateUtils.format2(create_time,3);
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArchives_id() {
        return archives_id;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one yields the fallback label. A
     * value made only of spaces is not empty and is returned unchanged. getArchives_id above still
     * returns the raw value, null included.
     */
    public String getArchives_ids(){
        return TextUtils.isEmpty(archives_id)?"未知":archives_id;
    }

    public void setArchives_id(String archives_id) {
        this.archives_id = archives_id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Same null-or-empty fallback rule as getArchives_ids, applied to nickname.
     */
    public String getNicknames(){
        return TextUtils.isEmpty(nickname)?"未知":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    /**
     * Only a non-empty age gets the suffix: age "25" gives "25" followed by the suffix, while null
     * or "" gives the bare fallback label with no suffix. The value is not checked to be numeric,
     * so "abc" would gain the suffix too.
     */
    public String getAges(){
        return TextUtils.isEmpty(age)?"未知":age+"岁";
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Same null-or-empty fallback rule as the other derived getters, applied to address.
     */
    public String getAddresss(){
        return TextUtils.isEmpty(address)?"未知":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public List<OptometryBean> getOptometry() {
        return optometry;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getOptometry; every list setter below works the same way.
     */
    public void setOptometry(List<OptometryBean> optometry) {
        this.optometry = optometry;
    }

    public List<ElectronicBean> getElectronic() {
        return electronic;
    }

    public void setElectronic(List<ElectronicBean> electronic) {
        this.electronic = electronic;
    }

    public List<AudioBean> getAudio() {
        return audio;
    }

    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public List<DoctorBean> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<DoctorBean> doctor) {
        this.doctor = doctor;
    }

    public List<CaseBean> getCases() {
        return cases;
    }

    public void setCases(List<CaseBean> cases) {
        this.cases = cases;
    }

    /**
     * One optometry entry nested in the record. Its date is a long while its time is an int, and
     * nothing here converts between the two.
     */
    public static class OptometryBean {

        private String optometry_id;
        private String optometry_nickname;
        private String optometry_age;
        private String optometry_sex;
        private List<OptometryImageBean> optometry_image;
        private long optometry_date;
        private int optometry_time;

        public long getOptometry_date() {
            return optometry_date;
        }

        public void setOptometry_date(long optometry_date) {
            this.optometry_date = optometry_date;
        }

        public String getOptometry_id() {
            return optometry_id;
        }

        public void setOptometry_id(String optometry_id) {
            this.optometry_id = optometry_id;
        }

        public int getOptometry_time() {
            return optometry_time;
        }

        public void setOptometry_time(int optometry_time) {
            this.optometry_time = optometry_time;
        }

        public String getOptometry_nickname() {
            return optometry_nickname;
        }

        public void setOptometry_nickname(String optometry_nickname) {
            this.optometry_nickname = optometry_nickname;
        }

        public String getOptometry_age() {
            return optometry_age;
        }

        public void setOptometry_age(String optometry_age) {
            this.optometry_age = optometry_age;
        }

        public String getOptometry_sex() {
            return optometry_sex;
        }

        public void setOptometry_sex(String optometry_sex) {
            this.optometry_sex = optometry_sex;
        }

        public List<OptometryImageBean> getOptometry_image() {
            return optometry_image;
        }

        public void setOptometry_image(List<OptometryImageBean> optometry_image) {
            this.optometry_image = optometry_image;
        }

        /**
         * An id and URL pair for one optometry image; no check is made on the URL's form.
         */
        public static class OptometryImageBean {

            private String optometry_image_id;
            private String optometry_image_url;

            public String getOptometry_image_id() {
                return optometry_image_id;
            }

            public void setOptometry_image_id(String optometry_image_id) {
                this.optometry_image_id = optometry_image_id;
            }

            public String getOptometry_image_url() {
                return optometry_image_url;
            }

            public void setOptometry_image_url(String optometry_image_url) {
                this.optometry_image_url = optometry_image_url;
            }
        }
    }

    /**
     * Mixes private fields behind accessors with three public fields that have none, so make
     * status and the two long times must be read and set directly.
     */
    public static class ElectronicBean {

        private String electronic_id;
        private String electronic_nickname;
        private String electronic_age;
        private String electronic_sex;
        /**
         * A single object rather than a list; it holds the images itself, split into the two lists
         * one and two.
         */
        private ElectronicImageBean electronic_image;
        private int electronic_time;

        public  int   electronic_make_status;
        public  long  electronic_make_time;
        public  long  electronic_update_time;


        public String getElectronic_id() {
            return electronic_id;
        }

        public void setElectronic_id(String electronic_id) {
            this.electronic_id = electronic_id;
        }

        public int getElectronic_time() {
            return electronic_time;
        }

        public void setElectronic_time(int electronic_time) {
            this.electronic_time = electronic_time;
        }

        public String getElectronic_nickname() {
            return electronic_nickname;
        }

        public void setElectronic_nickname(String electronic_nickname) {
            this.electronic_nickname = electronic_nickname;
        }

        public String getElectronic_age() {
            return electronic_age;
        }

        public void setElectronic_age(String electronic_age) {
            this.electronic_age = electronic_age;
        }

        public String getElectronic_sex() {
            return electronic_sex;
        }

        public void setElectronic_sex(String electronic_sex) {
            this.electronic_sex = electronic_sex;
        }

        public ElectronicImageBean getElectronic_image() {
            return electronic_image;
        }

        public void setElectronic_image(ElectronicImageBean electronic_image) {
            this.electronic_image = electronic_image;
        }

        /**
         * Both lists share the element type OneBean, so only the list an entry sits in tells an
         * entry of one from an entry of two. Either list is null until set.
         */
        public static class ElectronicImageBean {
            private List<OneBean> one;
            private List<OneBean> two;

            public List<OneBean> getOne() {
                return one;
            }

            public void setOne(List<OneBean> one) {
                this.one = one;
            }

            public List<OneBean> getTwo() {
                return two;
            }

            public void setTwo(List<OneBean> two) {
                this.two = two;
            }

            public static class OneBean {

                private String electronic_image_id;
                /**
                 * Each image also carries its own type string, which is kept as text and not
                 * interpreted here.
                 */
                private String electronic_image_type;
                private String electronic_image_url;

                public String getElectronic_image_id() {
                    return electronic_image_id;
                }

                public void setElectronic_image_id(String electronic_image_id) {
                    this.electronic_image_id = electronic_image_id;
                }

                public String getElectronic_image_type() {
                    return electronic_image_type;
                }

                public void setElectronic_image_type(String electronic_image_type) {
                    this.electronic_image_type = electronic_image_type;
                }

                public String getElectronic_image_url() {
                    return electronic_image_url;
                }

                public void setElectronic_image_url(String electronic_image_url) {
                    this.electronic_image_url = electronic_image_url;
                }
            }
        }
    }

    /**
     * One audio clip. Its length is held as text in auido_second, so any arithmetic on the
     * duration needs the caller to parse it first.
     */
    public static class AudioBean {

        private String auido_second;
        private String url;
        private String id;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuido_second() {
            return auido_second;
        }

        public void setAuido_second(String auido_second) {
            this.auido_second = auido_second;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Score and anonymity are stored as strings and reply_time as an int. The tags are plain
     * strings, and the tag list is null when never set.
     */
    public static class CommentBean {

        private String comment_content;
        private String comment_anonymous;
        private String comment_score;
        private int reply_time;
        private List<String> comment_tags;

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getComment_anonymous() {
            return comment_anonymous;
        }

        public void setComment_anonymous(String comment_anonymous) {
            this.comment_anonymous = comment_anonymous;
        }

        public String getComment_score() {
            return comment_score;
        }

        public void setComment_score(String comment_score) {
            this.comment_score = comment_score;
        }

        public int getReply_time() {
            return reply_time;
        }

        public void setReply_time(int reply_time) {
            this.reply_time = reply_time;
        }

        public List<String> getComment_tags() {
            return comment_tags;
        }

        public void setComment_tags(List<String> comment_tags) {
            this.comment_tags = comment_tags;
        }
    }

    public static class DoctorBean {

        private String doctor_id;
        private String doctor_nickname;
        private String doctor_sex;
        private String doctor_hospital;
        /**
         * Declared as Object, so the stored value may be of any runtime type, and callers must
         * check that type before casting.
         */
        private Object doctor_department;
        /**
         * Same untyped Object storage as doctor_department.
         */
        private Object doctor_grade;
        private String doctor_headurl;

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public String getDoctor_sex() {
            return doctor_sex;
        }

        public void setDoctor_sex(String doctor_sex) {
            this.doctor_sex = doctor_sex;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public Object getDoctor_department() {
            return doctor_department;
        }

        public void setDoctor_department(Object doctor_department) {
            this.doctor_department = doctor_department;
        }

        public Object getDoctor_grade() {
            return doctor_grade;
        }

        public void setDoctor_grade(Object doctor_grade) {
            this.doctor_grade = doctor_grade;
        }

        public String getDoctor_headurl() {
            return doctor_headurl;
        }

        public void setDoctor_headurl(String doctor_headurl) {
            this.doctor_headurl = doctor_headurl;
        }
    }

    /**
     * Case-history entry whose six text fields start as empty strings, while case_id starts as
     * null.
     */
    public static class CaseBean {

        private String case_id;
        /**
         * Initialised to empty, so this getter returns non-null until a setter stores null; the
         * same holds for the five fields below.
         */
        private String case_eye_surgery="";
        private String case_hypertension="";
        private String case_other_operation="";
        private String case_diabetes="";
        private String case_eye_disease="";
        private String case_eye_operation="";

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getCase_hypertension() {
            return case_hypertension;
        }

        public void setCase_hypertension(String case_hypertension) {
            this.case_hypertension = case_hypertension;
        }

        public String getCase_diabetes() {
            return case_diabetes;
        }

        public void setCase_diabetes(String case_diabetes) {
            this.case_diabetes = case_diabetes;
        }

        public String getCase_eye_disease() {
            return case_eye_disease;
        }

        public void setCase_eye_disease(String case_eye_disease) {
            this.case_eye_disease = case_eye_disease;
        }

        public String getCase_eye_operation() {
            return case_eye_operation;
        }

        public void setCase_eye_operation(String case_eye_operation) {
            this.case_eye_operation = case_eye_operation;
        }

        public String getCase_eye_surgery() {
            return case_eye_surgery;
        }

        public void setCase_eye_surgery(String case_eye_surgery) {
            this.case_eye_surgery = case_eye_surgery;
        }

        public String getCase_other_operation() {
            return case_other_operation;
        }

        public void setCase_other_operation(String case_other_operation) {
            this.case_other_operation = case_other_operation;
        }
    }

    /**
     * Element type of the public image list: a plain holder with public fields and no accessors,
     * both null until assigned.
     */
    public static class ImageBean{
        public  String id;
        public  String url;
    }
}
