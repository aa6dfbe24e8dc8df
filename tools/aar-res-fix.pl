#!/usr/bin/perl
# perl aar-res-fix.pl RESDIR... ; edits in place the AAR resources (made for aapt2) that Debian's aapt v1 refuses
use strict; use warnings; use File::Find;
my (@values, @xml, %macro);
find(sub { return unless /\.xml$/; my $f = $File::Find::name; push @xml, $f; push @values, $f if $File::Find::dir =~ m{/values[^/]*$}; }, @ARGV);
sub slurp { local $/; open my $h, '<', $_[0] or die "$_[0]: $!"; my $t = <$h>; close $h; $t }
sub spit { open my $h, '>', $_[0] or die "$_[0]: $!"; print $h $_[1]; close $h }
for my $f (@values) {
  my $t = slurp($f); my $o = $t;
  $t =~ s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;                       # v1: "Found tag id"
  $t =~ s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  $t =~ s{<dimen\s+name="([^"]*)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g; # "Fraction types not allowed"
  $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;              # "already been defined"
  $t =~ s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;
  while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2 }           # aapt2-only <macro>
  $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
  spit($f, $t) if $t ne $o;
}
for my $dir (@ARGV) {   # v1 fails on a forward @id/x to an @+id/x later in the file: declare them all
  my (%decl, %made);
  find(sub { return unless /\.xml$/; my $t = slurp($File::Find::name);
    if ($File::Find::dir =~ m{/values[^/]*$}) { $decl{$1} = 1 while $t =~ /<item\s+type="id"\s+name="([^"]+)"/g }
    else { $made{$1} = 1 while $t =~ /\@\+id\/([A-Za-z0-9_.]+)/g } }, $dir);
  my @new = sort grep { !$decl{$_} } keys %made; next unless @new;
  mkdir "$dir/values"; spit("$dir/values/aapt1-ids.xml", "<resources>\n" . join('', map { qq(  <item type="id" name="$_"/>\n) } @new) . "</resources>\n");
}
if (%macro) {
  for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge } }
  for my $f (@xml) { my $t = slurp($f); next unless $t =~ /\@macro\//;
    $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"}ge; spit($f, $t); }
}
