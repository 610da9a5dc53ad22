package keys;

import secret.KeyMaterial;

// A key: its parameters, its key material and its id requirement (null when it has none).
public record KeyBase(Object params, KeyMaterial material, Integer idRequirement) {
}
