// Stand-in for the platform's LogFactory: hands each message on to java.util.logging.
package kd.bos.logging;

public class LogFactory {

	public static Log getLog(Class<?> type) {
		return java.util.logging.Logger.getLogger(type.getName())::info;
	}
}
