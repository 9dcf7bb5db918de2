// Stand-in for Vault Hunters' vault objectives: KEY names the objective, such as "scavenger".
package iskallia.vault.core.vault.objective;

import iskallia.vault.core.data.DataObject;
import iskallia.vault.core.data.key.FieldKey;

public class Objectives extends DataObject<Objectives> {
    public static final FieldKey<String> KEY = new FieldKey<>();
}
