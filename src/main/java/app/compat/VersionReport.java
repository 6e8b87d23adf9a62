/*
 * Builds a user-agent style string. The fixed part is joined once from the constructor's set. Each
 * getUserAgent call then appends whatever the VersionRegistry holds at that moment.
 */
package app.compat;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

// 功能：管理库的版本信息，包含了对用户代理字符串的生成功能
public final class VersionReport {
    public final String versionString;
    public final VersionRegistry registry;

    public VersionReport(Set libraryVersions, VersionRegistry registry) {
        this.versionString = joinLibraryVersions(libraryVersions);
        this.registry = registry;
    }

    // 静态方法：将库版本集合转换为字符串
    public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
        // Entries become name/version, joined by single spaces in iterator order, e.g. {core 1.2,
        // ktx 3} gives "core/1.2 ktx/3"; an empty set gives "".
        StringBuilder userAgent = new StringBuilder();

        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            userAgent.append(libraryVersion.libraryName);
            userAgent.append('/');
            userAgent.append(libraryVersion.version);
            if (it.hasNext()) {
                userAgent.append(' ');
            }
        }

        return userAgent.toString();
    }

    // 在固定版本后追加登记处中已登记的版本
    public final String getUserAgent() {
        VersionRegistry registry = this.registry;
        Set registered;
        // Locks on the registry's set itself, so this only excludes writers that synchronize on
        // that same set.
        synchronized ((Set) registry.versions) {
            registered = Collections.unmodifiableSet((Set) registry.versions);
        }
        boolean empty = registered.isEmpty();
        String versionString = this.versionString;
        // With nothing registered, the fixed part is returned alone, without a trailing space.
        if (empty) {
            return versionString;
        }
        StringBuilder userAgent = new StringBuilder().append(versionString).append(' ');
        Set registeredAgain;
        synchronized ((Set) registry.versions) {
            registeredAgain = Collections.unmodifiableSet((Set) registry.versions);
        }
        return userAgent.append(joinLibraryVersions(registeredAgain)).toString();
    }
}
