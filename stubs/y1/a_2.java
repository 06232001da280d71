// Stand-in for the Mobile Ads SDK's AdError (version 1 of its obfuscated copies).
package y1;

public class a_2 {
}
