/*
 * Collects a where clause, its arguments and an order; find hands them to LitePalSupport.query.
 */
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.List;

/** Stand-in for LitePal's FluentQuery (see LitePal): a where clause and an order, then find. */
public class FluentQuery {
    private String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (conditions == null || conditions.length == 0) {
            return LitePalSupport.query(modelClass, null, null, orderBy);
        }
        return LitePalSupport.query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), orderBy);
    }
}
