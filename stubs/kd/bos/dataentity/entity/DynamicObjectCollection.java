// Stand-in for the platform's DynamicObjectCollection: a list of records.
package kd.bos.dataentity.entity;

public class DynamicObjectCollection extends java.util.ArrayList<DynamicObject> {
}
