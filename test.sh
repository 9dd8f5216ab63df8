set -e
rm -rf plugins
f=plugins/BedCooldown/config.yml
{ printf 'A sleep\nA sleep\nB sleep\nA /bedcooldown\nA /bedcooldown reload\nA /bedcooldown x\n'
  until [ -f $f ]; do sleep 1; done; sleep 1; sed -i s/true/false/ $f
  printf 'console /bedcooldown reload\nA sleep\n'; } |
  mvn -B -q compile exec:java -Dexec.mainClass=org.bukkit.plugin.java.JavaPlugin | tr '\n' ' ' |
  grep -q 'A sleeps.*wait.*120s.*A stays awake B sleeps.*Cooldown.*120s.*No permission.*Usage.*reloaded. A sleeps'
echo '1 passed, 0 failed'
