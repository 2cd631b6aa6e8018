// Stand-in for the platform's DataType: a named data type.
package kd.bos.algo;

public class DataType {

	private final String name;

	public DataType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
