package v;

/** Stand-in for a renamed Huawei location internal (not served) that a comparator orders by its {@code b} field. */
public class h_2 {
    public int b;
}
