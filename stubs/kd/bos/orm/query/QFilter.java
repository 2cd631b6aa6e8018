// Stand-in for the platform's QFilter: a condition on a record's property, with its alternatives.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

	private final String property;
	private final String cp;
	private final Object value;
	private final List<QFilter> alternatives = new ArrayList<>();

	/** cp is "=", "<=", ">=" or "in" (value an array, a collection or one value). */
	public QFilter(String property, String cp, Object value) {
		this.property = property;
		this.cp = cp;
		this.value = value;
	}

	public static QFilter isNull(String property) {
		return new QFilter(property, "is null", null);
	}

	/** Adds the alternative to this filter itself. */
	public QFilter or(QFilter filter) {
		alternatives.add(filter);
		return this;
	}

	/** Whether the record holds this filter or one of its alternatives. */
	public boolean test(DynamicObject record) {
		return holds(record.get(property)) || alternatives.stream().anyMatch(f -> f.test(record));
	}

	private boolean holds(Object actual) {
		if (value == null || actual == null) {
			return actual == null && "is null".equals(cp);
		}
		if ("in".equals(cp)) {
			Collection<?> values = value instanceof Collection ? (Collection<?>) value
					: Arrays.asList(value instanceof Object[] ? (Object[]) value : new Object[]{value});
			return values.stream().anyMatch(one -> compare(actual, one) == 0);
		}
		int c = compare(actual, value);
		return "=".equals(cp) ? c == 0 : c != Integer.MIN_VALUE && ("<=".equals(cp) ? c <= 0 : c >= 0);
	}

	/** Numbers compare by value and dates by time; MIN_VALUE when the two can't be compared. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static int compare(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
		}
		if (a instanceof Date && b instanceof Date) {
			return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
		}
		if (a instanceof Comparable && a.getClass() == b.getClass()) {
			return Integer.signum(((Comparable) a).compareTo(b));
		}
		return a.equals(b) ? 0 : Integer.MIN_VALUE;
	}
}
