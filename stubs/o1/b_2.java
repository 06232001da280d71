// Stand-in for the Mobile Ads SDK's InitializationStatus (version 2 of its obfuscated copies).
package o1;

public interface b_2 extends d2.b_2 {
}
