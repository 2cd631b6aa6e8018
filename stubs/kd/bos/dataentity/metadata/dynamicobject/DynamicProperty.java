// Stand-in for the platform's DynamicProperty, a field's metadata; only held as a type here.
package kd.bos.dataentity.metadata.dynamicobject;

public class DynamicProperty {
}
