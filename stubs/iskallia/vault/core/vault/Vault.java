// Stand-in for Vault Hunters' vault: its modifiers, objectives and stats.
package iskallia.vault.core.vault;

import iskallia.vault.core.data.DataObject;
import iskallia.vault.core.data.key.FieldKey;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.core.vault.stat.StatsCollector;

public class Vault extends DataObject<Vault> {
    public static final FieldKey<Modifiers> MODIFIERS = new FieldKey<>();
    public static final FieldKey<Objectives> OBJECTIVES = new FieldKey<>();
    public static final FieldKey<StatsCollector> STATS = new FieldKey<>();
}
