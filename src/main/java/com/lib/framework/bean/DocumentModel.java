/*
 * Holds one personal record: an owner id, a record id, name, age, sex, residence, phone and
 * profession. It also holds a no_token value that is kept out of equality and out of the database
 * mapping. equals and hashCode cover the eight persisted fields, and assignment builds a new
 * instance with the same values for all nine fields.
 */
package com.lib.framework.bean;

/**
 * 档案信息的model
 *
 */
public class DocumentModel {
    public String user_id;
    public String archives_id;
    public String nickname; //昵称
    public String age; //年龄
    public int sex;  //性别
    public String address; //居住地
    public String cellphone; //手机号
    public String profession; //职业

    /**
     * The eight-argument constructor does not set it, and DocumentModelDao does not map it, so it
     * is never stored in the table; only setNo_token or assignment set it.
     */
    public String no_token;

    /**
     * The cast throws ClassCastException for an object of another type and NullPointerException
     * for null. The no_token field is not compared, so two models that differ only in no_token are
     * equal. hashCode is computed from the same fields that equals compares.
     */
    @Override
    public boolean equals(Object o) {
        DocumentModel model = (DocumentModel) o;
        if (this.sex == model.sex && (this.user_id != null ? this.user_id.equals(model.user_id) : model.user_id == null) &&
                (this.archives_id != null ? this.archives_id.equals(model.archives_id) : model.archives_id == null) &&
                (this.nickname != null ? this.nickname.equals(model.nickname) : model.nickname == null) &&
                (this.age != null ? this.age.equals(model.age) : model.age == null) &&
                (this.address != null ? this.address.equals(model.address) : model.address == null) &&
                (this.cellphone != null ? this.cellphone.equals(model.cellphone) : model.cellphone == null)) {
            return this.profession != null ? this.profession.equals(model.profession) : model.profession == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from sex and folds in each string with a multiply-by-31 step, counting null as 0.
        // Example: with every string null and sex 1, the result is 1 multiplied by 31 seven times,
        // wrapping on int overflow.
        int result = sex;
        result = 31 * result + (user_id != null ? user_id.hashCode() : 0);
        result = 31 * result + (archives_id != null ? archives_id.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (age != null ? age.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (cellphone != null ? cellphone.hashCode() : 0);
        result = 31 * result + (profession != null ? profession.hashCode() : 0);
        return result;
    }

    /**
     * Returns a new object with the same values for all nine fields, no_token included. The String
     * fields refer to the same immutable strings, so reassigning a field on either object later
     * leaves the other unchanged.
     */
    public DocumentModel assignment() {
        DocumentModel documentModel = new DocumentModel();
        documentModel.archives_id = this.archives_id;
        documentModel.address = this.address;
        documentModel.sex = this.sex;
        documentModel.user_id = this.user_id;
        documentModel.nickname = this.nickname;
        documentModel.age = this.age;
        documentModel.no_token = this.no_token;
        documentModel.cellphone = this.cellphone;
        documentModel.profession = this.profession;
        return documentModel;
    }

    /**
     * Returns this so the call can be chained, for example after assignment().
     */
    public DocumentModel setNo_token(String no_token) {
        this.no_token = no_token;
        return this;
    }

    /**
     * Sets every field except no_token, which stays null; DocumentModelDao.readEntity uses this
     * constructor with arguments in table-column order.
     */
    public DocumentModel(String user_id, String archives_id, String nickname,
            String age, int sex, String address, String cellphone,
            String profession) {
        this.user_id = user_id;
        this.archives_id = archives_id;
        this.nickname = nickname;
        this.age = age;
        this.sex = sex;
        this.address = address;
        this.cellphone = cellphone;
        this.profession = profession;
    }

    public DocumentModel() {
    }

    public String getUser_id() {
        return user_id;
    }


    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArchives_id() {
        return archives_id;
    }

    public void setArchives_id(String archives_id) {
        this.archives_id = archives_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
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

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
