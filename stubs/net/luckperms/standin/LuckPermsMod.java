// Stand-in for the LuckPerms mod: serves the real LuckPerms API from the prefix, suffix and meta the server sets.
package net.luckperms.standin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.cacheddata.CachedDataManager;
import net.luckperms.api.cacheddata.CachedMetaData;
import net.luckperms.api.model.user.User;
import net.luckperms.api.model.user.UserManager;

import standin.Proxies;

public final class LuckPermsMod {
    /** Each known user's meta by key; "prefix" and "suffix" hold those two. */
    public static final Map<UUID, Map<String, String>> USERS = new HashMap<>();

    private LuckPermsMod() {
    }

    public static void enable() throws ReflectiveOperationException {
        UserManager users = Proxies.of(UserManager.class, Map.of("getUser", id -> user(USERS.get((UUID) id[0]))));
        Method register = LuckPermsProvider.class.getDeclaredMethod("register", LuckPerms.class);
        register.setAccessible(true);
        register.invoke(null, Proxies.of(LuckPerms.class, Map.of("getUserManager", none -> users)));
    }

    private static User user(Map<String, String> meta) {
        if (meta == null) {
            return null;
        }
        // getMetaValue reads the same map, so the keys prefix and suffix return those two; in
        // LuckPerms, prefixes and suffixes are kept apart from meta values.
        CachedMetaData metaData = Proxies.of(CachedMetaData.class, Map.of(
                "getPrefix", none -> meta.get("prefix"),
                "getSuffix", none -> meta.get("suffix"),
                "getMetaValue", key -> meta.get((String) key[0])));
        CachedDataManager cachedData = Proxies.of(CachedDataManager.class, Map.of("getMetaData", none -> metaData));
        return Proxies.of(User.class, Map.of("getCachedData", none -> cachedData));
    }
}
