package com.talvavan.entitys;

/**
 * Common superclass of the server entities. It has no members; its implicit no-arg constructor
 * lets Serializable subclasses (LoginEntity, CoacjListEntity) be deserialized.
 */
public class BaseEntity {
}
