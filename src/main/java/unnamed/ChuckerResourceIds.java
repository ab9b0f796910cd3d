/*
 * Holds four constant int resource identifiers, named for throwable and transaction screens and
 * their lists.
 */
package unnamed;

public final class ChuckerResourceIds {

    public static final int chucker_throwable = 2131623936;
    public static final int chucker_throwables_list = 2131623937;
    public static final int chucker_transaction = 2131623938;
    public static final int chucker_transactions_list = 2131623939;
}
