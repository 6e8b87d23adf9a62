/*
 * Value type pairing a name with a property map. Equality and hashing use both, while toString
 * shows only the map's values, not its keys.
 */
package fielddescriptor;

import encoding.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.Map;

// 字段描述符：名称及其属性
public final class FieldDescriptor {

  public final String name;
  public final Map properties;

  public FieldDescriptor(String str, Map map) {
    this.name = str;
    // The map reference is kept as passed, so a caller that changes the map later also changes
    // equals and hashCode.
    this.properties = map;
  }

  public static final FieldDescriptorBuilder builderFor(String str) {
    return new FieldDescriptorBuilder(str, 2);
  }

  public static final FieldDescriptor of(String str) {
    return new FieldDescriptor(str, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
    return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
  }

  @Override
  public int hashCode() {
    // An empty map hashes to 0, so of(name) hashes to name.hashCode() * 31.
    return this.properties.hashCode() + (this.name.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
  }
}
