// Stand-in for Vault Hunters' typed data key.
package iskallia.vault.core.data.key;

public final class FieldKey<T> {
}
