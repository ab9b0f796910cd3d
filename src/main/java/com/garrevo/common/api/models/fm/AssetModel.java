/*
 * Plain holder of an asset's identity, name, description and type, with no serialization
 * annotations.
 */
package com.garrevo.common.api.models.fm;

public class AssetModel {
    public String identity;
    public String name;
    public String description;
    public String type;
}
