/*
 * Collects a user's profile values, each set through its own setter; identifying and descriptive
 * values are strings and age is the only integer, so an id held elsewhere as a number must be
 * turned into text before setId.
 */
package fast.com.mimeza.mygoal.bean;

/** The goal module's copy of the logged-in user. */
public class UserInfoBean {
    private String id;
    private String name;
    private String head;
    private String sex;
    private int age;
    private String location;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
