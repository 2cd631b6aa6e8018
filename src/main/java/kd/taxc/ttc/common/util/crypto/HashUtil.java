/*
 * Declares a public class in the crypto utility package that has no members.
 */
package kd.taxc.ttc.common.util.crypto;

public class HashUtil {
}
