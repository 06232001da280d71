// Stand-in for the Mobile Ads SDK's AdError (version 3 of its obfuscated copies).
package C0;

public class b_2 {
}
