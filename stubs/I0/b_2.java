// Stand-in for the Mobile Ads SDK's InitializationStatus (version 3 of its obfuscated copies).
package I0;

public interface b_2 extends o1.b_2 {
}
