// Stand-in for the Mobile Ads SDK's InitializationStatus (version 1 of its obfuscated copies).
package d2;

public interface b_2 {
}
